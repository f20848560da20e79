package app.model

import app.model2.AgentProfile
import app.pagination.PaginateDetail
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so every property type must also be Serializable, or writing an instance fails.
 */
data class GetBuilderResponse(
    @SerializedName("status")
    private val status: String,

    @SerializedName("data")
    private val data: List<AgentProfile>,

    @SerializedName("meta")
    private val paginateDetail: PaginateDetail,

    @SerializedName("limit")
    private val limit: Int
): Serializable {

    // Read as getData() and getLimit() by ReportPageSource, the way Java-style models are read.
    fun getData(): List<AgentProfile> = data

    fun getLimit(): Int = limit
}
