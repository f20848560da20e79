/*
 * Gson reads status and message from the reply to removing a deleted customer; message is a public
 * field written directly, while status uses its getter and setter.
 */
package customerrestore;

import com.google.gson.annotations.SerializedName;

public class RemoveDeletedCustomerResponse {
    @SerializedName("status")
    private String status;

    /**
     * Set by the callbacks from the error body; the server sends it on errors only.
     */
    @SerializedName("message")
    public String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
