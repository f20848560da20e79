/*
 * Gson reads only status from the edit-customer reply, and setStatus lets a caller set it by hand.
 */
package customeredit;

import com.google.gson.annotations.SerializedName;

public class CustomerEditResult {
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
