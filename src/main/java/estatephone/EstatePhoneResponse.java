/*
 * Gson reads status and a ContactRepository from data; neither has a setter, so only
 * deserialization fills them.
 */
package estatephone;

import com.google.gson.annotations.SerializedName;

import contacts.ContactRepository;

public class EstatePhoneResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private ContactRepository data;

    public ContactRepository getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
