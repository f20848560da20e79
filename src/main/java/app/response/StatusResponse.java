/*
 * Gson model of a status reply, with an optional message.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

/**
 * Result of deleting an ad. DeleteAdCallback fills message from the error body; the server sends
 * it on errors only.
 */
public class StatusResponse {
    @SerializedName("status")
    private String status;

    /**
     * Public and read directly, without a getter; Gson leaves it null when the reply has no
     * message.
     */
    @SerializedName("message")
    public String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
