/*
 * Holds builder project search criteria and compares, hashes and prints them field by field, with
 * regionIds handled by contents rather than reference.
 */
package app.model2

class BuilderProjectFilterData {
    var searchText: String? = null
    var step: String? = null
    var regionIds: IntArray? = null

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (javaClass != other?.javaClass)
            return false

        other as BuilderProjectFilterData

        if (searchText != other.searchText)
            return false

        if (step != other.step)
            return false

        // Arrays holding the same ids in a different order are not equal.
        if (!regionIds.contentEquals(other.regionIds))
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = searchText?.hashCode() ?: 0
        result = 31 * result + (step?.hashCode() ?: 0)
        // For example, searchText null, step null and regionIds [1] give 0, then 0, then 0 + 32 =
        // 32.
        result = 31 * result + (regionIds?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String =
            "BuilderProjectFilterData(searchText=$searchText, step=$step, regionIds=${regionIds.contentToString()})"
}
