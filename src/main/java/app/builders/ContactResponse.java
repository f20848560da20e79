package app.builders;

import com.google.gson.annotations.SerializedName;

public class ContactResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private Contact data;

    /**
     * Unlike status and data, note has no SerializedName key and is assigned directly.
     */
    public String note;

    public Contact getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
