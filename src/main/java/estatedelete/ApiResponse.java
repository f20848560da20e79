/*
 * Gson reads status and message. Callers write the public message field directly, while status has
 * a getter and a setter for instances built by hand.
 */
package estatedelete;

import com.google.gson.annotations.SerializedName;

/**
 * Result of deleting an estate file, or of removing a deleted one for good.
 */
public class ApiResponse {
    @SerializedName("status")
    private String status;

    /**
     * Set by the callbacks from the error body; the server sends it on errors only.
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
