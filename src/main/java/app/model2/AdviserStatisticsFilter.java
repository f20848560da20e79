/*
 * Holds two plain strings set once in the constructor; both stay public, so a caller may change
 * either before the request.
 */
package app.model2;

/**
 * The adviser statistics filter sent to getFamilyStatistics: the period (such as "YESTERDAY") and
 * the sort order (such as "MOST_ACTIVITY").
 */
public class AdviserStatisticsFilter {
    public String period;
    public String sortBy;

    public AdviserStatisticsFilter(String period, String sortBy) {
        this.period = period;
        this.sortBy = sortBy;
    }
}
