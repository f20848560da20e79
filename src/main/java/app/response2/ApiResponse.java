/*
 * Wraps the response envelope: the account payload under data and a status string, which can also
 * be set after parsing.
 */
package app.response2;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {
    @SerializedName("data")
    private AccountInfo data;

    @SerializedName("status")
    private String status;

    // getter و setter
    public AccountInfo getData() { return data; }

    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
}
