package nc;

import com.google.gson.annotations.SerializedName;

/**
 * Response that carries only a status string under "status".
 */
public class StatusResponse {
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
