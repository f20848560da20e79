/*
 * Gson model of the Divar section: an active flag and a region list.
 */
package app.response3;

import com.google.gson.annotations.SerializedName;

import com.vallatia.amlakplus.model.Region;

/**
 * The Divar part of the ad config. active is false when the user has no active SIM card; regions
 * fill the region spinner of the ad form.
 */
public class DivarSection {
    /**
     * A primitive, so Gson leaves it false when the key is missing.
     */
    @SerializedName("active")
    private boolean active;

    /**
     * Null when the key is absent; the region spinner must handle that.
     */
    @SerializedName("regions")
    private Region[] regions;

    public boolean isActive() {
        return active;
    }

    public Region[] getRegions() {
        return regions;
    }
}
