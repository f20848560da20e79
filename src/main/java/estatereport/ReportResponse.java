/*
 * Gson reads only status from the report reply.
 */
package estatereport;

import com.google.gson.annotations.SerializedName;

public class ReportResponse {
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
