/*
 * Gson model for one list entry with id, summary and color. The selected flag stays false unless
 * JSON or code sets it.
 */
package app.model.response;

import com.google.gson.annotations.SerializedName;

public class ItemSummary {

    @SerializedName("id")
    private int id;

    @SerializedName("summary")
    private String summary;

    @SerializedName("color")
    private String color;

    public boolean selected = false;

    public int getId() {
        return id;
    }

    public String getSummary() {
        return summary;
    }

}
