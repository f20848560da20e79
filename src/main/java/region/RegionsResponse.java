/*
 * Wraps the status and the Region array Gson reads from the keys status and data. A new instance
 * has both null until a caller sets the status, as RegionCallback does on every failure path
 * before publishing it.
 */
package region;

import com.google.gson.annotations.SerializedName;
import com.vallatia.amlakplus.model.Region;

/**
 * Regions of the user's city, or of a given city. getData and getRegions return the same array:
 * callers read it under both names.
 */
public class RegionsResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private Region[] data;

    public Region[] getData() {
        return data;
    }

    public Region[] getRegions() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
