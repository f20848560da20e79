/*
 * Wraps a status string and an EntityId, which Gson reads from the status and data keys; the
 * status can also be set directly.
 */
package app.data.response;

import com.google.gson.annotations.SerializedName;

public class EntityResponse {

    @SerializedName("status")
    private String status;


    @SerializedName("data")
    private EntityId data;

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public EntityId getData() {
        return data;
    }
}
