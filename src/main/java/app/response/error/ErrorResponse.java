/*
 * Gson target for an error body with "status", "message" and an "errors" object of phone messages;
 * message defaults to null, and status and message can be read or replaced.
 */
package app.response.error;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("errors")
    private PhoneList errors;
    @SerializedName("message")
    private String message = null;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
