/*
 * Serves adviser statistics to a paging list one page at a time by calling getFamilyStatistics
 * with a bearer token and the sort and period from filterData. loadInitial requests page 1 and
 * offers 2 as the next key, loadAfter moves forward one page per call, and loadBefore hands its
 * response to ItemPageCallback. token and filterData must both be set before the paging library
 * calls any load method. Each outcome is reported through status, and the shared handleErrorCode
 * fills it from HTTP error codes.
 */
package app.datasource

import androidx.lifecycle.MutableLiveData
import api.ApiService
import app.model2.AdviserStatisticsFilter
import androidx.paging.PageKeyedDataSource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import statistics.AdviserStatistic
import statistics.FamilyStatisticsResponse as AdviserStatisticsResponse

class ItemPageSource(val apiService: ApiService) : PageKeyedDataSource<Int, AdviserStatistic>() {
    /**
     * Sent as "Bearer $token" on every request; reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var token: String
    lateinit var filterData: AdviserStatisticsFilter
    /**
     * Holds LOADING, OK, EMPTY, ERROR, UNAUTHORIZED, NOT_ACCESS or INTERNAL_SERVER_ERROR;
     * postValue is used, which may be called from any thread.
     */
    val status: MutableLiveData<String> = MutableLiveData()

    /**
     * Fetches page params.a. The key handed on with its items is the next page, or null once a page
     * comes back empty.
     */
    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, AdviserStatistic>) {
        apiService.getFamilyStatistics("Bearer $token", filterData.sortBy, filterData.period, params.key).enqueue(object : Callback<AdviserStatisticsResponse> {
            override fun onFailure(call: Call<AdviserStatisticsResponse>, t: Throwable) {
                status.postValue("ERROR")
            }

            override fun onResponse(call: Call<AdviserStatisticsResponse>, response: Response<AdviserStatisticsResponse>) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        // A page 3 with items gives next key 4, while an empty page ends forward
                        // paging. A null body leaves both the callback and status untouched.
                        callback.onResult(it.getData(), if (it.getData().isEmpty()) null else params.key + 1)
                    }
                } else {
                    handleErrorCode(this@ItemPageSource, response.code())
                }
            }

        })
    }

    override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, AdviserStatistic>) {
        apiService.getFamilyStatistics("Bearer $token", filterData.sortBy, filterData.period, params.key).enqueue(ItemPageCallback(params, this, callback))
    }

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, AdviserStatistic>) {
        // Only the initial load posts LOADING, so later pages never reset status to it.
        status.postValue("LOADING")
        apiService.getFamilyStatistics("Bearer $token", filterData.sortBy, filterData.period, 1).enqueue(object : Callback<AdviserStatisticsResponse> {
            override fun onFailure(call: Call<AdviserStatisticsResponse>, t: Throwable) {
                status.postValue("ERROR")
            }

            override fun onResponse(call: Call<AdviserStatisticsResponse>, response: Response<AdviserStatisticsResponse>) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        // There is no previous key because page 1 comes first, and an empty first
                        // page also gets no next key, so no page 2 is requested.
                        callback.onResult(it.getData(), null, if (it.getData().isEmpty()) null else 2)
                        if (it.getData().isEmpty()) status.postValue("EMPTY")
                        else status.postValue("OK")
                    }
                } else {
                    handleErrorCode(this@ItemPageSource, response.code())
                }
            }
        })
    }

    /**
     * Reports the loadBefore items with the key of the page before them, for example page 3
     * reports key 2.
     */
    class ItemPageCallback(val params: PageKeyedDataSource.LoadParams<Int>, val source: ItemPageSource, val callback: PageKeyedDataSource.LoadCallback<Int, AdviserStatistic>) :
        Callback<AdviserStatisticsResponse> {
        override fun onFailure(call: Call<AdviserStatisticsResponse>, t: Throwable) {
            source.status.postValue("ERROR")
        }

        override fun onResponse(call: Call<AdviserStatisticsResponse>, response: Response<AdviserStatisticsResponse>) {
            // Key of the page before the one just loaded; none before page 1
            val key = if (params.key > 1) params.key - 1 else null
            if (response.isSuccessful) {
                response.body()?.let {
                    callback.onResult(it.getData(), key)
                }
            } else {
                handleErrorCode(source, response.code())
            }
        }
    }

    companion object {
        /**
         * Maps failed HTTP codes to status strings; any code other than 401, 403 or 500, such as
         * 404, becomes ERROR.
         */
        fun handleErrorCode(source: ItemPageSource, code: Int) {
            when(code) {
                401 -> source.status.postValue("UNAUTHORIZED")
                403 -> source.status.postValue("NOT_ACCESS")
                500 -> source.status.postValue("INTERNAL_SERVER_ERROR")
                else -> source.status.postValue("ERROR")
            }
        }
    }
}
