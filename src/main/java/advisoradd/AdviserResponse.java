/*
 * Gson reads only status. setStatus lets code record a status without any reply body.
 */
package advisoradd;

import com.google.gson.annotations.SerializedName;

/**
 * Result of adding an adviser to the team: a status string only.
 */
public class AdviserResponse {
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
