/*
 * Gson model of an estate file's contact reply. It holds two read-only strings: the owner phone
 * and the ad link.
 */
package contacts;

import com.google.gson.annotations.SerializedName;

/**
 * The owner phone and the ad link of an estate file, as the phone endpoint returns them. Either
 * may be null.
 */
public class ContactRepository {
    @SerializedName("phone")
    private String phone;

    @SerializedName("link")
    private String link;

    public String getPhone() {
        return phone;
    }

    public String getLink() {
        return link;
    }
}
