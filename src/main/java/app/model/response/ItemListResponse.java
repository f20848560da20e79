package app.model.response;

import ea.b_2;

import java.util.List;

public class ItemListResponse {

    @b_2("status")
    private String status;

    /**
     * getData returns null until data is set, so callers must check for null first.
     */
    @b_2("data")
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
