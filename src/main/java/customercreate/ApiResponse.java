/*
 * Gson fills status and data. data is null when the body has none, and setStatus lets a caller put
 * a status on an instance it built by hand.
 */
package customercreate;

import com.google.gson.annotations.SerializedName;

import app.data.response.EntityId;

/**
 * Result of creating a customer; data carries the new customer's id.
 */
public class ApiResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private EntityId data;

    public EntityId getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
