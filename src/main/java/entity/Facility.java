/*
 * Holds an id and a title, set either by Gson from the server or by the constructor for the
 * screen's own chips. With no setters, both stay as first set.
 */
package entity;

import com.google.gson.annotations.SerializedName;

/**
 * A facility chip on the estate form. The screen adds its own entries with negative ids for the
 * four flags (warehouse, parking, elevator, terrace); server ids are positive.
 */
public class Facility {
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    public Facility(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
