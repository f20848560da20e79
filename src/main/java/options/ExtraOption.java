/*
 * Holds an id and a title, set either by Gson from the ad config or by the constructor. With no
 * setters, both stay as first set.
 */
package options;

import com.google.gson.annotations.SerializedName;

/**
 * A facility chip on the ad form. The screen adds four of its own with ids -1 to -4; the ad config
 * sends the others.
 */
public class ExtraOption {
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    public ExtraOption(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }
}
