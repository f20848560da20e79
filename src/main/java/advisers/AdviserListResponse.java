/*
 * Gson reads one page of team advisers into data and the paging details for that page into meta.
 * Both fields are read-only after parsing.
 */
package advisers;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.model2.UserProfile;
import pagination.PaginateDetail;

/**
 * A page of the advisers in the user's team; meta.total is the count over all pages.
 */
public class AdviserListResponse {
    @SerializedName("status")
    private String status;

    /**
     * Null when the reply has no data key; holds this page only, not the whole team.
     */
    @SerializedName("data")
    private List<UserProfile> data;

    @SerializedName("meta")
    private PaginateDetail meta;

    public List<UserProfile> getData() {
        return data;
    }

    public PaginateDetail getMeta() {
        return meta;
    }
}
