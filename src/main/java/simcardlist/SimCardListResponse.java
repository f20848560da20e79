/*
 * Gson reads status and the data list of ListingItem. There are no setters, so both come only from
 * parsing, and data is null when the key is missing.
 */
package simcardlist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import listing.ListingItem;

/**
 * A page of the user's SIM cards, one ListingItem each.
 */
public class SimCardListResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private List<ListingItem> data;

    public String getStatus() {
        return status;
    }

    public List<ListingItem> getData() {
        return data;
    }
}
