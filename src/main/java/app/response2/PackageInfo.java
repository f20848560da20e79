/*
 * Describes a package by its titles and its month, period and remaining day counts. The int fields
 * read 0 when absent, but subset_count can come back null, so unboxing getSubsetCount needs a null
 * check.
 */
package app.response2;

import com.google.gson.annotations.SerializedName;

public class PackageInfo {

    @SerializedName("title")
    private String title;

    @SerializedName("title_en")
    private String titleEn;

    @SerializedName("subset_count")
    private Integer subsetCount; // By default, it's null

    @SerializedName("month")
    private int month;

    @SerializedName("period")
    private int period;

    @SerializedName("remaining_day")
    private int remainingDay;

    // Getters
    public String getTitle() {
        return title;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public Integer getSubsetCount() {
        return subsetCount;
    }

    public int getMonth() {
        return month;
    }

    public int getPeriod() {
        return period;
    }

    public int getRemainingDay() {
        return remainingDay;
    }
}
