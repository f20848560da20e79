/*
 * Gson model for a response holding a status string, a User under data, a message and
 * ValidationErrors under errors; only status and data have accessors.
 */
package app.response;

import com.vallatia.amlakplus.model.User;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private User data;

    @SerializedName("message")
    private String message;

    @SerializedName("errors")
    private ValidationErrors errors;

    public com.vallatia.amlakplus.model.User getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
