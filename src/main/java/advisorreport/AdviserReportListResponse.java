/*
 * Gson reads one page of AdviserCard entries into data and the paging details into meta. The
 * expanded flag is transient, so every card on a newly loaded page starts collapsed.
 */
package advisorreport;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import adviser.AdviserCard;
import pagination.PaginateDetail;

/**
 * A page of the team's advisers with their targets, for the quick show list.
 */
public class AdviserReportListResponse {
    @SerializedName("status")
    private String status;

    /**
     * Null when the reply has no data key. Each card carries its own five count and target pairs.
     */
    @SerializedName("data")
    private List<AdviserCard> data;

    @SerializedName("meta")
    private PaginateDetail meta;

    public List<AdviserCard> getData() {
        return data;
    }

    public PaginateDetail getMeta() {
        return meta;
    }
}
