/*
 * Gson reads data into a list of AdviserStatistic, null when the key is absent; status is read
 * into its own field.
 */
package statistics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the team's statistics, one AdviserStatistic per adviser.
 */
public class FamilyStatisticsResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private List<AdviserStatistic> data;

    public List<AdviserStatistic> getData() {
        return data;
    }
}
