package app.model2

import com.vallatia.amlakplus.model.Region
import ea.b_2
import java.io.Serializable

data class Builder(
        @b_2("id")
        var id: Int,
        @b_2("first_name")
        private var firstName: String?,
        @b_2("last_name")
        private var lastName: String?,
        @b_2("project_count")
        var projectCount: Int,
        @b_2("region")
        var region: Region?,
        @b_2("profile_image")
        var profileImageUrl: String?) : Serializable {

    /**
     * A null or empty first name falls back to a fixed title placed before the last name.
     */
    val fullName: String
        get() = if (firstName.isNullOrEmpty()) "مهندس $lastName" else "$firstName $lastName"
}
