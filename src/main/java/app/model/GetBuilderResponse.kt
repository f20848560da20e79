package app.model

import app.model2.AgentProfile
import app.pagination.PaginateDetail
import ea.b_2
import java.io.Serializable

/**
 * Serializable, so every property type must also be Serializable, or writing an instance fails.
 */
data class GetBuilderResponse(
    @b_2("status")
    private val status: String,

    @b_2("data")
    val data: List<AgentProfile>,

    @b_2("meta")
    private val paginateDetail: PaginateDetail,

    @b_2("limit")
    val limit: Int
): Serializable
