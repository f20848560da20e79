/*
 * Gson fills one AdviserCard from each entry of the adviser report list: name, phone and five
 * Stats objects, each a count against a target. Only expanded is written on the client; every
 * other field is read-only after parsing.
 */
package adviser;

import com.google.gson.annotations.SerializedName;

/**
 * An adviser with what they did against their targets, one pair of numbers per kind of work.
 */
public class AdviserCard {
    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("phone")
    private String phone;

    /**
     * Any of the five stats objects is null when its key is missing from the reply, so code that
     * calls getCount or getTarget on it needs a null check first.
     */
    @SerializedName("ads_stats")
    private Stats adsStats;

    @SerializedName("estate_stats")
    private Stats estateStats;

    @SerializedName("customer_stats")
    private Stats customerStats;

    @SerializedName("followed_owner_stats")
    private Stats followedOwnerStats;

    @SerializedName("followed_customer_stats")
    private Stats followedCustomerStats;

    /**
     * UI state of the row, not sent by the server: the adapter shows the expanded layout while it
     * is true.
     */
    public transient boolean expanded;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    public Stats getAdsStats() {
        return adsStats;
    }

    public Stats getEstateStats() {
        return estateStats;
    }

    public Stats getCustomerStats() {
        return customerStats;
    }

    public Stats getFollowedOwnerStats() {
        return followedOwnerStats;
    }

    public Stats getFollowedCustomerStats() {
        return followedCustomerStats;
    }

    /**
     * How many the adviser did and the target set for them.
     */
    public static class Stats {
        /**
         * Both values are primitive ints, so a missing or null key leaves them at 0 instead of
         * failing; a card can therefore show 0 of 0.
         */
        @SerializedName("count")
        private int count;

        @SerializedName("target")
        private int target;

        public int getCount() {
            return count;
        }

        public int getTarget() {
            return target;
        }
    }
}
