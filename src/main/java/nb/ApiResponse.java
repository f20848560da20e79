/*
 * Gson model of a response with a status string and a data object holding the ContactSummary; only
 * status has a setter.
 */
package nb;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private ContactSummary data;

    public ContactSummary getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
