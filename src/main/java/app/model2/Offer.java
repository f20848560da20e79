/*
 * Gson fills every field from the server's JSON by its annotated name. Only getters are offered,
 * so on the client nothing changes except limit (through decrementLimit) and the row's selected
 * state.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import com.vallatia.amlakplus.model.Region;

import java.util.Calendar;
import java.util.List;

/**
 * A builder request: someone who wants to buy from or partner with a builder. limit is how many
 * more times the user may reveal a requester's number; it is kept in step on the client after
 * each reveal.
 */
public class Offer {
    @SerializedName("id")
    private long id;

    /**
     * BUY or PARTNERSHIP.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("name")
    private String name;

    @SerializedName("regions")
    private List<Region> regions;

    /**
     * area and amount are boxed, so a request that leaves them out keeps null rather than 0.
     */
    @SerializedName("area")
    private Integer area;

    @SerializedName("amount")
    private Long amount;

    @SerializedName("description")
    private String description;

    /**
     * Stays null when the JSON carries no created_at.
     */
    @SerializedName("created_at")
    private Calendar createdAt;

    @SerializedName("limit")
    private int limit;

    /**
     * UI state of the row, not sent by the server: the details are shown while it is true.
     */
    public transient boolean selected;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public List<Region> getRegions() {
        return regions;
    }

    public Integer getArea() {
        return area;
    }

    public Long getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public Calendar getCreatedAt() {
        return createdAt;
    }

    public int getLimit() {
        return limit;
    }

    /**
     * Lowers limit by one with no lower bound, so a call made at 0 leaves it at -1.
     */
    public void decrementLimit() {
        limit--;
    }
}
