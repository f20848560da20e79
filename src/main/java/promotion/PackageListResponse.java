/*
 * Gson fills status and the list of PackageItem from the matching JSON keys. Only status can be
 * set in code, so an error status can be written onto a response whose data list is still null.
 */
package promotion;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.model.PackageItem;

/**
 * Response of GET v1/user/promotion: the status and the promotions shown on the home screen.
 */
public class PackageListResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private List<PackageItem> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<PackageItem> getData() {
        return data;
    }
}
