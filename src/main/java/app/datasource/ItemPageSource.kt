package app.datasource

import androidx.lifecycle.r_2
import api.ApiService
import bg.z_2
import app.model2.AdviserStatisticsFilter
import w0.x_2
import app.statistics.AdviserStatistic
import app.statistics.AdviserStatisticsResponse

/**
 * Loads report their outcome only through status. token and filterData are lateinit, so both must
 * be set before the first load or access throws.
 */
class ItemPageSource(val apiService: ApiService) : x_2<Int, AdviserStatistic>() {
    lateinit var token: String
    lateinit var filterData: AdviserStatisticsFilter
    val status: r_2<String> = r_2()

    /**
     * Fetches page params.a. The key handed on with its items is always null here.
     */
    override fun d(params: x_2.d_2<Int>, callback: x_2.a_2<Int, AdviserStatistic>) {
        // The page number is the last argument of getFamilyStatistics but the second argument of
        // getBuilders.
        apiService.getFamilyStatistics("Bearer $token", filterData.query, filterData.type, params.a).L(object : bg.d_2<AdviserStatisticsResponse> {
            override fun a(call: bg.b_2<AdviserStatisticsResponse>, t: Throwable) {
                status.i("ERROR")
            }

            override fun b(call: bg.b_2<AdviserStatisticsResponse>, response: z_2<AdviserStatisticsResponse>) {
                if (response.b()) {
                    // A successful response with a null body calls back nothing and leaves status
                    // unchanged.
                    response.b?.let {
                        callback.a(it.getData(), null)
                    }
                } else {
                    handleErrorCode(this@ItemPageSource, response.a())
                }
            }

        })
    }

    override fun e(params: x_2.d_2<Int>, callback: x_2.a_2<Int, AdviserStatistic>) {
        apiService.getFamilyStatistics("Bearer $token", filterData.query, filterData.type, params.a).L(ItemPageCallback(params, this, callback))
    }

    /**
     * Always requests page 1 and sets LOADING before the call. Only this path sets EMPTY or OK; d
     * and e only ever set error statuses.
     */
    override fun f(params: x_2.c_2<Int>, callback: x_2.b_2<Int, AdviserStatistic>) {
        status.i("LOADING")
        apiService.getFamilyStatistics("Bearer $token", filterData.query, filterData.type, 1).L(object : bg.d_2<AdviserStatisticsResponse> {
            override fun a(call: bg.b_2<AdviserStatisticsResponse>, t: Throwable) {
                status.i("ERROR")
            }

            override fun b(call: bg.b_2<AdviserStatisticsResponse>, response: z_2<AdviserStatisticsResponse>) {
                if (response.b()) {
                    response.b?.let {
                        callback.b(it.getData(), null, null)
                        if (it.getData().isEmpty()) status.i("EMPTY")
                        else status.i("OK")
                    }
                } else {
                    handleErrorCode(this@ItemPageSource, response.a())
                }
            }
        })
    }

    class ItemPageCallback(val params: x_2.d_2<Int>, val source: ItemPageSource, val callback: x_2.a_2<Int, AdviserStatistic>) :
        bg.d_2<AdviserStatisticsResponse> {
        override fun a(call: bg.b_2<AdviserStatisticsResponse>, t: Throwable) {
            source.status.i("ERROR")
        }

        override fun b(call: bg.b_2<AdviserStatisticsResponse>, response: z_2<AdviserStatisticsResponse>) {
            // Key of the page before the one just loaded; none before page 1
            val key = if (params.a > 1) params.a - 1 else null
            if (response.b()) {
                response.b?.let {
                    callback.a(it.getData(), key)
                }
            } else {
                handleErrorCode(source, response.a())
            }
        }
    }

    companion object {
        /**
         * Maps an unsuccessful HTTP code to a status. 401, 403 and 500 get their own names, and
         * any other code gives ERROR, as a thrown failure does.
         */
        fun handleErrorCode(source: ItemPageSource, code: Int) {
            when(code) {
                401 -> source.status.i("UNAUTHORIZED")
                403 -> source.status.i("NOT_ACCESS")
                500 -> source.status.i("INTERNAL_SERVER_ERROR")
                else -> source.status.i("ERROR")
            }
        }
    }
}
