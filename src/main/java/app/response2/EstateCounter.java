/*
 * Carries four counts from the JSON keys hot, deleted, updated and accepted. The getters drop the
 * Count suffix, and a missing key reads as 0.
 */
package app.response2;

import com.google.gson.annotations.SerializedName;

public class EstateCounter {

    @SerializedName("hot")
    private int hotCount;

    @SerializedName("deleted")
    private int deletedCount;

    @SerializedName("updated")
    private int updatedCount;

    @SerializedName("accepted")
    private int acceptedCount;

    // Getters
    public int getHot() {
        return hotCount;
    }

    public int getDeleted() {
        return deletedCount;
    }

    public int getUpdated() {
        return updatedCount;
    }

    public int getAccepted() {
        return acceptedCount;
    }
}
