/*
 * Gson-mapped pair of a state string and a URL.
 */
package app.model.envelope;

import com.google.gson.annotations.SerializedName;

public class StateLink {
    @SerializedName("state")
    private String state;
    @SerializedName("url")
    private String url;
}
