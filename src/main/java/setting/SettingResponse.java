/*
 * Gson fills status and message. Both can also be set in code, so a failed call can be represented
 * by an instance built with an error status and the text to show.
 */
package setting;

import com.google.gson.annotations.SerializedName;

/**
 * Response of PUT v1/user/setting/{type} (and of its per-user form): the status, and on failure
 * the server's message.
 */
public class SettingResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    public String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
