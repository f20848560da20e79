/*
 * Pairs a permission's name and code from JSON; only the code is exposed.
 */
package app.response2;

import com.google.gson.annotations.SerializedName;

public class Permission {

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }
}
