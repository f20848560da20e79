/*
 * Gson reads the status and the adviser's targets, parsed as a DashboardStats into data. message
 * is public so the callback can write to it directly.
 */
package adviserreportsetting;

import com.google.gson.annotations.SerializedName;

import reportsetting.DashboardStats;

/**
 * Response of GET v1/user/family/advisor/{user_id}/report/setting: the adviser's targets. On a 400
 * the callback puts the server's message in message.
 */
public class ApiResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("message")
    public String message;

    /**
     * Null when the reply has no data key, so check status or message before reading it.
     */
    @SerializedName("data")
    private DashboardStats data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DashboardStats getData() {
        return data;
    }
}
