package nc;

import com.google.gson.annotations.SerializedName;

/**
 * Response that carries only a status string under "status".
 */
public class StatusResponse {
    @SerializedName("status")
    private String status;

    /**
     * Set by PostAdCallback and PutAdCallback from a 400 error body; the server sends it on errors
     * only.
     */
    @SerializedName("message")
    private String message;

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
