/*
 * Gson model of one city, with a constructor for building items in code. The id and the name are
 * the parts callers read.
 */
package cities;

import com.google.gson.annotations.SerializedName;

/**
 * One city of the cities list. The sign-up spinner reads its name as getName, the profile screen
 * as getTitle; both are the same "name".
 */
public class CityItem {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * Parsed from the reply but never exposed, as no getter returns it.
     */
    @SerializedName("created_at")
    private String createdAt;

    public CityItem(int id, String name, String createdAt) {
        this.id = id;
        this.name = name;
        this.createdAt = createdAt;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the same name field as getName, so the two can never differ.
     */
    public String getTitle() {
        return name;
    }
}
