/*
 * Gson fills subtitle and details. Nothing here guarantees two entries in details, so reading
 * index 0 or 1 needs a null and size check first.
 */
package listing;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One SIM card row. subtitle is the phone number, which also identifies the row; details holds
 * one state per ad site, in the order SimCardAdapter2 shows them (index 0 and index 1).
 */
public class ListingItem {
    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("details")
    private List<ListingDetail> details;

    public String getSubtitle() {
        return subtitle;
    }

    public List<ListingDetail> getDetails() {
        return details;
    }
}
