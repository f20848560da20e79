/*
 * Gson model of per-field validation messages: each JSON key (phone, code, device_name, os) maps
 * to a list of message strings.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ValidationErrors {

    @SerializedName("phone")
    private List<String> phoneNumbers;

    @SerializedName("code")
    private List<String> codes;

    @SerializedName("device_name")
    private List<String> deviceNames;

    @SerializedName("os")
    private List<String> osList;

}
