/*
 * Gson fills amount; a missing key leaves it 0, which reads the same as a zero discount.
 */
package discount;

import com.google.gson.annotations.SerializedName;

/**
 * A discount accepted for a package: the amount, in toman, taken off the price.
 */
public class Discount {
    @SerializedName("amount")
    private long amount;

    public long getAmount() {
        return amount;
    }
}
