/*
 * Holds builder search criteria with hand-written equality, hashing and toString that treat
 * regionIds by its contents rather than by array reference.
 */
package app.model2

class BuilderFilterData {
    var searchText: String? = null
    var regionIds: IntArray? = null

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (javaClass != other?.javaClass)
            return false

        other as BuilderFilterData

        if (searchText != other.searchText)
            return false

        // contentEquals counts two null arrays as equal, and otherwise compares the ids element by
        // element and in order.
        if (!regionIds.contentEquals(other.regionIds))
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = searchText?.hashCode() ?: 0
        // contentHashCode keeps the hash consistent with equals, so two filters with separate
        // arrays holding the same ids hash alike.
        result = 31 * result + (regionIds?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String =
            "BuilderFilterData(searchText=$searchText, regionIds=${regionIds.contentToString()})"
}
