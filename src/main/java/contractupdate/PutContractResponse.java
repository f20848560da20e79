/*
 * Gson model of the update-contract reply. It carries only its status.
 */
package contractupdate;

import com.google.gson.annotations.SerializedName;

public class PutContractResponse {
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
