/*
 * Gson model of three view counts (all-time, current month and last thirty days); getFromStart
 * returns the all_time value.
 */
package nb;

import com.google.gson.annotations.SerializedName;

public class ViewCounts {
    @SerializedName("all_time")
    private int allTime;
    @SerializedName("current_month")
    private int currentMonth;
    @SerializedName("thirty_day")
    private int thirtyDay;

    public int getFromStart() {
        return allTime;
    }

    public int getCurrentMonth() {
        return currentMonth;
    }

    public int getLast30Days() {
        return thirtyDay;
    }
}
