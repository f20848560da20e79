/*
 * A read-only record that Gson fills from one entry of a file's price history. amount and
 * rentAmount are boxed, so a missing value stays null instead of becoming 0.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One earlier price of a file: the amount (sale price or deposit) and rent it had until the date.
 */
public class Payment implements Serializable {
    @SerializedName("amount")
    private Long amount;

    @SerializedName("rent_amount")
    private Long rentAmount;

    /**
     * The date as the server formats it for display.
     */
    @SerializedName("formatted_date")
    private String formattedDate;

    public Long getAmount() {
        return amount;
    }

    public Long getRentAmount() {
        return rentAmount;
    }

    public String getFormattedDate() {
        return formattedDate;
    }
}
