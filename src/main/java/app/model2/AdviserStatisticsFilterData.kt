/*
 * Holds an optional period and sort key, both null by default.
 */
package app.model2

data class AdviserStatisticsFilterData(var period: String? = null,
                                       var sortBy: String? = null)
