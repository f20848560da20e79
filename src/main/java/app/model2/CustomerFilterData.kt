/*
 * Holds four optional text criteria for a customer search, with equality, hashing and toString
 * built on all four; the fields are mutable, so changing one alters hashCode while the object sits
 * in a hashed collection.
 */
package app.model2

class CustomerFilterData {
    var transactionType: String? = null
    var estateType: String? = null
    var searchText: String? = null
    var from: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        // Rejects null and objects of any other class, so the cast that follows cannot fail.
        if (javaClass != other?.javaClass)
            return false

        other as CustomerFilterData

        if (transactionType != other.transactionType)
            return false

        if (estateType != other.estateType)
            return false

        if (searchText != other.searchText)
            return false

        if (from != other.from)
            return false

        return true
    }

    override fun hashCode(): Int {
        // For example, transactionType "a" with every other field null gives 97, then 3007, 93217
        // and 2889727.
        var result = transactionType?.hashCode() ?: 0
        result = 31 * result + (estateType?.hashCode() ?: 0)
        result = 31 * result + (searchText?.hashCode() ?: 0)
        result = 31 * result + (from?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
            "CustomerFilterData(transactionType=$transactionType, estateType=$estateType, searchText=$searchText, from=$from)"
}
