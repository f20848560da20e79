/*
 * Gson model that carries only the "status" string of a JSON reply, which can be read and set.
 */
package app.model.status;

import com.google.gson.annotations.SerializedName;

public class StatusBody {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
