/*
 * Gson fills status and the PackageType array from the keys status and data. data stays null when
 * the key is absent, so check it before iterating. status can also be set in code.
 */
package packages;

import com.google.gson.annotations.SerializedName;

import app.subscription.PackageType;

/**
 * Response of GET v1/user/package: the status and the package types to choose from.
 */
public class PackageTypesResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private PackageType[] data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public PackageType[] getData() {
        return data;
    }
}
