/*
 * Records the criteria of one file search together with an id and lastUsedTime, which stay mutable
 * while every criterion is fixed at construction.
 */
package app.model2

/**
 * Every criterion defaults to null and each has flag to 0; the generated equals and hashCode use
 * array identity for regionIds and sleepRooms.
 */
data class FileSearchHistoryModel(
        var lastUsedTime: Long = 0,
        var id: Int = 0,
        val searchText: String? = null,
        val regionIds: IntArray? = null,
        val ownerName: String? = null,
        val ownerPhone: String? = null,
        val transactionType: String? = null,
        val direction: String? = null,
        val estateType: String? = null,
        val minAmount: Long? = null,
        val maxAmount: Long? = null,
        val minAmountPerMeter: Long? = null,
        val maxAmountPerMeter: Long? = null,
        val minRentAmount: Long? = null,
        val maxRentAmount: Long? = null,
        val minArea: Int? = null,
        val maxArea: Int? = null,
        val minFloor: Int? = null,
        val maxFloor: Int? = null,
        val minUnitOfFloor: Int? = null,
        val maxUnitOfFloor: Int? = null,
        val minAge: Int? = null,
        val maxAge: Int? = null,
        val sleepRooms: IntArray? = null,
        val document: String? = null,
        val startDate: String? = null,
        val endDate: String? = null,
        val hasElevator: Int = 0,
        val hasTerrace: Int = 0,
        val hasParking: Int = 0,
        val hasWareHouse: Int = 0)
