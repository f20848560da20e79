/*
 * Gson reads the link key of the share response's data into this string.
 */
package share;

import com.google.gson.annotations.SerializedName;

public class ShareLink {
    @SerializedName("link")
    private String link;

    public String getLink() {
        return link;
    }
}
