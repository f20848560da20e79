/*
 * Gson model of one contact metric: average_count (returned by getTarget), a ViewCounts breakdown,
 * and an order that ContactSummary.getContactList assigns.
 */
package nb;

import com.google.gson.annotations.SerializedName;

public class ContactCount {
    @SerializedName("average_count")
    private int averageCount;
    @SerializedName("count")
    private ViewCounts count;
    public int order;

    public int getTarget() {
        return averageCount;
    }

    public ViewCounts getCounts() {
        return count;
    }
}
