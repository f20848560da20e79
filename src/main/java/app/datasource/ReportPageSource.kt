package app.datasource

import androidx.lifecycle.r_2
import api.ApiService
import bg.z_2
import app.model.GetBuilderResponse
import app.model2.AgentProfile
import app.model2.BuilderFilter
import w0.x_2

/**
 * This works like ItemPageSource, but also publishes getLimit() from every successfully loaded
 * page into totalCount.
 */
class ReportPageSource(val apiService: ApiService) : x_2<Int, AgentProfile>() {
    lateinit var token: String
    lateinit var filterData: BuilderFilter
    val status: r_2<String> = r_2()
    val totalCount = r_2<Int>()

    override fun d(params: x_2.d_2<Int>, callback: x_2.a_2<Int, AgentProfile>) {
        apiService.getBuilders("Bearer $token", params.a, filterData.query, filterData.type).L(object: bg.d_2<GetBuilderResponse> {
            override fun a(call: bg.b_2<GetBuilderResponse>, t: Throwable) {
                status.i("ERROR")
            }

            override fun b(call: bg.b_2<GetBuilderResponse>, response: z_2<GetBuilderResponse>) {
                if (response.b()) {
                    response.b?.let {
                        // An empty page ends forward paging. Loading page 3 with items passes key
                        // 4, while an empty page 3 passes null.
                        val nextKey = if (it.getData().isEmpty()) null else params.a + 1
                        callback.a(it.getData(), nextKey)
                        totalCount.i(it.getLimit())
                    }
                } else {
                    handleErrorCode(this@ReportPageSource, response.a())
                }
            }

        })
    }

    override fun e(params: x_2.d_2<Int>, callback: x_2.a_2<Int, AgentProfile>) {
        apiService.getBuilders("Bearer $token", params.a, filterData.query, filterData.type).L(ReportPageCallback(params, this, callback))
    }

    /**
     * Always requests page 1 and sets LOADING first. It hands on 2 as the following key even when
     * page 1 comes back empty.
     */
    override fun f(params: x_2.c_2<Int>, callback: x_2.b_2<Int, AgentProfile>) {
        status.i("LOADING")
        apiService.getBuilders("Bearer $token", 1, filterData.query, filterData.type).L(object : bg.d_2<GetBuilderResponse> {
            override fun a(call: bg.b_2<GetBuilderResponse>, t: Throwable) {
                status.i("ERROR")
            }

            override fun b(call: bg.b_2<GetBuilderResponse>, response: z_2<GetBuilderResponse>) {
                if (response.b()) {
                    response.b?.let {
                        // totalCount is set only after the items are handed on, and the status
                        // follows after that.
                        callback.b(it.getData(), null, 2)
                        totalCount.i(it.getLimit())
                        if (it.getData().isEmpty()) status.i("EMPTY")
                        else status.i("OK")
                    }
                } else {
                    handleErrorCode(this@ReportPageSource, response.a())
                }
            }

        })
    }

    class ReportPageCallback(val params: x_2.d_2<Int>, val source: ReportPageSource, val callback: x_2.a_2<Int, AgentProfile>) :
        bg.d_2<GetBuilderResponse> {
        override fun a(call: bg.b_2<GetBuilderResponse>, t: Throwable) {
            source.status.i("ERROR")
        }

        override fun b(call: bg.b_2<GetBuilderResponse>, response: z_2<GetBuilderResponse>) {
            // Key of the page before the one just loaded; none before page 1
            val key = if (params.a > 1) params.a - 1 else null
            if (response.b()) {
                // A successful response with a null body neither calls back nor updates totalCount
                // or status.
                response.b?.let {
                    callback.a(it.getData(), key)
                    source.totalCount.i(it.getLimit())
                }
            } else {
                handleErrorCode(source, response.a())
            }
        }
    }

    companion object {
        /**
         * This uses the same mapping as ItemPageSource.handleErrorCode: 401, 403 and 500 have
         * their own statuses, and anything else gives ERROR.
         */
        fun handleErrorCode(source: ReportPageSource, code: Int) {
            when(code) {
                401 -> source.status.i("UNAUTHORIZED")
                403 -> source.status.i("NOT_ACCESS")
                500 -> source.status.i("INTERNAL_SERVER_ERROR")
                else -> source.status.i("ERROR")
            }
        }
    }
}
