/*
 * Gson target for an errors object whose "phone" key holds a string array.
 */
package app.response.error;

import com.google.gson.annotations.SerializedName;

public class PhoneList {
    @SerializedName("phone")
    private String[] phones;
}
