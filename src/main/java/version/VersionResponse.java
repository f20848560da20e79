/*
 * Gson reads status, the version string and the nested data release. Only status can be set in
 * code, so a failure result built that way has null version and data, and readers must check data
 * before calling getVersionCode.
 */
package version;

import com.google.gson.annotations.SerializedName;

/**
 * Response of GET v1/user/app-version. The same object is published by AppVersionCallback and read
 * by the splash screen's observer: version is the current version name, data the release that
 * versionCode compares against the installed build.
 */
public class VersionResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("version")
    private String version;
    @SerializedName("data")
    private AppVersion data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVersion() {
        return version;
    }

    public AppVersion getData() {
        return data;
    }
}
