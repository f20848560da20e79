/*
 * Gson fills value with the state name as sent; nothing here checks it against the four states
 * listed.
 */
package listing;

import com.google.gson.annotations.SerializedName;

/**
 * One state of a SIM card row: VERIFIED, BLOCKED, LIMITED or CREATED.
 */
public class ListingDetail {
    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
