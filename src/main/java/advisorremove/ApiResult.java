/*
 * Carries the status and message of the removal reply. Both fields have setters, so a callback can
 * write the outcome itself as well as receive it from Gson.
 */
package advisorremove;

import com.google.gson.annotations.SerializedName;

/**
 * Result of removing an adviser from the team.
 */
public class ApiResult {
    @SerializedName("status")
    private String status;

    /**
     * Unlike the other response types here, message is private and is read only through
     * getMessage.
     */
    @SerializedName("message")
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /** AdviserDeleteCallback records the outcome here; DeleteAdviserCallback reads it. */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
