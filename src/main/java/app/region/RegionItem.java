/*
 * Either Gson fills a region from the server, or code builds one with id, name and selected. city
 * has no constructor argument, so it is null on objects made with the constructor. Only selected
 * can change after creation.
 */
package app.region;

import com.google.gson.annotations.SerializedName;

/**
 * A region an adviser can work in. selected marks the regions the adviser has; the region dialog
 * changes it through setChecked.
 */
public class RegionItem {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("city")
    private String city;

    @SerializedName("selected")
    private boolean selected;

    public RegionItem(int id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes only this object; nothing is sent to the server here.
     */
    public void setChecked(boolean selected) {
        this.selected = selected;
    }
}
