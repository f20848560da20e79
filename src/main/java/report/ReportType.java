/*
 * Gson maps the JSON key id onto value and title onto title. value is a long, so ids beyond the
 * int range parse without loss.
 */
package report;

import com.google.gson.annotations.SerializedName;

/**
 * One reason a user can give when reporting a file. value is the id sent back as report_id.
 */
public class ReportType {
    @SerializedName("id")
    private long value;

    @SerializedName("title")
    private String title;

    public long getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }
}
