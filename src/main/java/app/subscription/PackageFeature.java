/*
 * Gson model holding one feature's title.
 */
package app.subscription;

import com.google.gson.annotations.SerializedName;

/**
 * One feature line of a package type card.
 */
public class PackageFeature {
    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }
}
