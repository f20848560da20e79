/*
 * Gson reads status and, for a valid code, a Discount. data is null when the body has none, so
 * check it before calling getAmount.
 */
package discount;

import com.google.gson.annotations.SerializedName;

/**
 * Response of POST v1/user/discount: the status and, for a valid code, the discount.
 */
public class CheckDiscountResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private Discount data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Discount getData() {
        return data;
    }
}
