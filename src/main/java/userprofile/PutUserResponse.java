/*
 * Gson fills status, message and a plain-string data field. status has a setter, message is public
 * and written directly, and data can only come from parsing.
 */
package userprofile;

import com.google.gson.annotations.SerializedName;

/**
 * Response of POST v1/user/update. On failure the callback sets status and puts the text to show
 * in message.
 */
public class PutUserResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    private String data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getData() {
        return data;
    }
}
