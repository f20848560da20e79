package app.response2;

public class PackageInfo {

    @ea.b_2("title")
    private String title;

    @ea.b_2("title_en")
    private String titleEn;

    @ea.b_2("subset_count")
    private Integer subsetCount; // By default, it's null

    /**
     * month, period and remainingDay are int, so they read 0 when never set.
     */
    @ea.b_2("month")
    private int month;

    @ea.b_2("period")
    private int period;

    @ea.b_2("remaining_day")
    private int remainingDay;

    // Getters
    public String getTitle() {
        return title;
    }

    public String getTitleEn() {
        return titleEn;
    }

    /**
     * Callers must check for null before unboxing, or they get a NullPointerException.
     */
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
