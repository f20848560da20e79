/*
 * Holds the resend reply as Gson reads it. Callers check status through getStatus, and message
 * carries the error text as a public, settable field.
 */
package adresend;

import com.google.gson.annotations.SerializedName;

/**
 * Result of sending an ad again. ResendAdCallback sets message from the error body; the server
 * sends it on errors only.
 */
public class ResendAdResponse {
    @SerializedName("status")
    private String status;

    /**
     * Public as well as settable, so it can be read directly without a getter.
     */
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
