/*
 * Gson reads the report reasons from the JSON key data into reportTypes, with the server's message
 * beside them. No field can be set from code.
 */
package report;

import com.google.gson.annotations.SerializedName;

public class ReportTypesResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private ReportType[] reportTypes;

    public String getMessage() {
        return message;
    }

    public ReportType[] getReportTypes() {
        return reportTypes;
    }
}
