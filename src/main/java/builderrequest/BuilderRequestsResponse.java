/*
 * Gson model of one page of builder requests, parsed as Offer objects, with the account's request
 * limit alongside them.
 */
package builderrequest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.model2.Offer;

/**
 * A page of builder requests.
 */
public class BuilderRequestsResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private List<Offer> data;

    /** The numbers the account may still request, as the builders list's limit. */
    @SerializedName("limit")
    private int limit;

    public List<Offer> getData() {
        return data;
    }

    /**
     * A reply without "limit" gives 0 here.
     */
    public int getLimit() {
        return limit;
    }
}
