/*
 * Gson-mapped status envelope whose data is a StateLink; label is a plain public field that Gson
 * also maps.
 */
package app.model.envelope;

import com.google.gson.annotations.SerializedName;

public class StatusEnvelope {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private StateLink data;

    public String label;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
