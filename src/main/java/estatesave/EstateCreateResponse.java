/*
 * Gson reads status and an EntityId. data stays null without a data key, and setStatus lets a
 * caller set a status on an instance it built.
 */
package estatesave;

import com.google.gson.annotations.SerializedName;

import app.data.response.EntityId;

/**
 * Result of creating or updating an estate file; data carries the file's id.
 */
public class EstateCreateResponse {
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
