/*
 * Gson model of one package price row.
 */
package app.subscription;

import com.google.gson.annotations.SerializedName;

/**
 * One price row of a package: its id, its length in months and its price for one user.
 */
public class PackageInfo {
    @SerializedName("id")
    private int id;
    /**
     * The JSON key is the singular "month", mapped to the plural field.
     */
    @SerializedName("month")
    private int months;
    /**
     * A long, so prices beyond the int range still parse.
     */
    @SerializedName("price")
    private long price;

    public int getId() {
        return id;
    }

    public int getMonths() {
        return months;
    }

    public long getPrice() {
        return price;
    }
}
