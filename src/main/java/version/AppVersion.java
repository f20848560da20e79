/*
 * Read-only holder that Gson fills from version_code, download_url, title and description.
 * versionCode is an int, so it compares numerically with the installed build's code; the other
 * three are used as given and are null when absent.
 */
package version;

import com.google.gson.annotations.SerializedName;

/**
 * The latest release: its version code, where to download it, and the title and description the
 * update dialog shows.
 */
public class AppVersion {
    @SerializedName("version_code")
    private int versionCode;
    @SerializedName("download_url")
    private String downloadUrl;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;

    public int getVersionCode() {
        return versionCode;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
