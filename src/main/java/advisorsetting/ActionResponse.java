/*
 * Gson fills status, and message on a failure. Both fields have setters, so a callback can build
 * the result without a reply body.
 */
package advisorsetting;

import com.google.gson.annotations.SerializedName;

/**
 * Result of saving an adviser's report targets: the status, and on failure the server's message.
 */
public class ActionResponse {
    @SerializedName("status")
    private String status;

    /**
     * Also public, so direct access and getMessage read the same field and always agree.
     */
    @SerializedName("message")
    public String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
