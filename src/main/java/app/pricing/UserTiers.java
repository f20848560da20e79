/*
 * A read-only pricing record that Gson fills. getPlans and getTiers return the arrays themselves,
 * so a caller that writes into them changes this object.
 */
package app.pricing;

import com.google.gson.annotations.SerializedName;

import app.subscription.PackageInfo;

/**
 * The prices of one package: a row per length in months (plans), and per user count the factor
 * that multiplies the one-user price (tiers[0] for one user, tiers[1] for two, ...). The number of
 * tiers is the most users the package can have.
 */
public class UserTiers {
    @SerializedName("description")
    private String description;
    @SerializedName("prices")
    private PackageInfo[] plans;
    @SerializedName("tiers")
    private double[] tiers;

    public String getDescriptions() {
        return description;
    }

    public PackageInfo[] getPlans() {
        return plans;
    }

    public double[] getTiers() {
        return tiers;
    }

    /** The price factor for userCount users, counted from 1. */
    public double getPrice(int userCount) {
        // With tiers {1.0, 1.8, 2.5}, userCount 3 reads tiers[2] = 2.5. A userCount of 0, or one
        // above tiers.length, throws ArrayIndexOutOfBoundsException; a null tiers throws
        // NullPointerException.
        return tiers[userCount - 1];
    }
}
