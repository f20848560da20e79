/*
 * Gson reads status and the nested data object into a ShareLink, so the link is reached as
 * getData().getLink(). getData is null when the JSON has no data key, so check it before calling
 * getLink.
 */
package share;

import com.google.gson.annotations.SerializedName;

/**
 * Result of sharing an estate file: the link to hand to other apps.
 */
public class ApiResponse {
    @SerializedName("status")
    private String status;

    /**
     * Set by the callback from the error body; the server sends it on errors only.
     */
    @SerializedName("message")
    public String message;

    @SerializedName("data")
    private ShareLink data;

    public ShareLink getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
