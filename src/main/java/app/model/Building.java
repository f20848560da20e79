/*
 * Maps one map marker's data from the reply. Each field is read by Gson and has a getter only, so
 * a Building cannot be changed after it is read.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A builder project as a marker on the project map. The coordinates come as decimal strings;
 * status is the construction step (EXCAVATION ... BUILT) that picks the marker icon. Serializable
 * because GetBuilderFirstProjectResponse travels as a navigation argument.
 */
public class Building implements Serializable {
    @SerializedName("id")
    private int id;

    /**
     * Both coordinates stay strings, so a caller parses them to numbers before placing a marker.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    /**
     * The JSON key is step but the getter is getStatus, so a search for either name finds only one
     * side.
     */
    @SerializedName("step")
    private String status;

    @SerializedName("type")
    private String type;

    public int getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }
}
