/*
 * Reads a real estate entry's id and name from JSON, but exposes only the name.
 */
package app.response2;

import com.google.gson.annotations.SerializedName;

public class RealEstate {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    // getter
    public String getName() { return name; }

}
