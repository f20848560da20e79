/*
 * Holds a Gson-parsed reply with a status string and a list of item summaries. The public message
 * field maps by its own name.
 */
package app.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemListResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private List<ItemSummary> data = null;
    public String message;

    public List<ItemSummary> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
