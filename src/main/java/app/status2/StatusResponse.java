/*
 * Gson model of a reply that carries only a status string.
 */
package app.status2;

import com.google.gson.annotations.SerializedName;

/**
 * Result of adding a SIM card: a status string only.
 */
public class StatusResponse {
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

    /**
     * Lets callbacks mark a placeholder with their own status.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
