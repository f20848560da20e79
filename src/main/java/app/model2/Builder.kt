/*
 * Maps JSON keys onto a builder record through Gson's SerializedName annotations and derives a
 * display name from the two private name fields.
 */
package app.model2

import com.vallatia.amlakplus.model.Region
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Builder(
        @SerializedName("id")
        var id: Int,
        @SerializedName("first_name")
        private var firstName: String?,
        @SerializedName("last_name")
        private var lastName: String?,
        @SerializedName("project_count")
        var projectCount: Int,
        @SerializedName("region")
        var region: Region?,
        @SerializedName("profile_image")
        var profileImageUrl: String?) : Serializable {

    /**
     * When firstName is null or empty, returns a fixed prefix followed by lastName; otherwise
     * returns first and last name joined by a space.
     */
    val fullName: String
        get() = if (firstName.isNullOrEmpty()) "مهندس $lastName" else "$firstName $lastName"
}
