/*
 * Gson fills status and data from the JSON keys of the same names. Only status has a setter, so
 * code can mark a failure while data keeps whatever was parsed, null when the key is missing.
 */
package packageprice;

import com.google.gson.annotations.SerializedName;

import app.pricing.UserTiers;

/**
 * Response of GET v1/user/package/{package_id}/price: the status and the package's prices.
 */
public class PackageDetailResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private UserTiers data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public UserTiers getData() {
        return data;
    }
}
