/*
 * Gson fills the private fields from the JSON keys "status" and "data"; other code reads them
 * through the getters and can overwrite status.
 */
package app.folder;

import com.google.gson.annotations.SerializedName;

import app.data.response.EntityId;

/**
 * Result of creating a file folder (a customer row of a folder type); data carries the new
 * folder's id. The callback sets only the status when the request fails.
 */
public class FolderResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private EntityId data;

    /**
     * Null when the JSON carried no "data" key.
     */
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
