/*
 * Holds a single numeric id that Gson reads from the id key.
 */
package app.data.response;

import com.google.gson.annotations.SerializedName;

public class EntityId {

    @SerializedName("id")
    private long id;

    public long getId() {
        return id;
    }
}
