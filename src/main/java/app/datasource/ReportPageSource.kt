/*
 * Serves agent profiles to a paging list page by page from getBuilders, sending a bearer token
 * with the search text and region ids from filterData. Each successful page also posts the
 * response's getLimit() value into totalCount, and status tracks loading, emptiness and failures.
 * loadInitial asks for page 1, loadAfter steps forward, and loadBefore delegates to
 * ReportPageCallback; all of them need token and filterData set first. handleErrorCode turns
 * unsuccessful HTTP codes into status strings.
 */
package app.datasource

import androidx.lifecycle.MutableLiveData
import api.ApiService
import app.model.GetBuilderResponse
import app.model2.AgentProfile
import app.model2.BuilderFilter
import androidx.paging.PageKeyedDataSource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReportPageSource(val apiService: ApiService) : PageKeyedDataSource<Int, AgentProfile>() {
    /**
     * Read on every request; using it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var token: String
    lateinit var filterData: BuilderFilter
    val status: MutableLiveData<String> = MutableLiveData()
    /**
     * Refreshed from getLimit() after each successful page, whichever load method fetched it.
     */
    val totalCount = MutableLiveData<Int>()

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, AgentProfile>) {
        apiService.getBuilders("Bearer $token", params.key, filterData.searchText, filterData.regionIds).enqueue(object: Callback<GetBuilderResponse> {
            override fun onFailure(call: Call<GetBuilderResponse>, t: Throwable) {
                status.postValue("ERROR")
            }

            override fun onResponse(call: Call<GetBuilderResponse>, response: Response<GetBuilderResponse>) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        // A non-empty page 2 gives next key 3, and an empty page gives null, which
                        // ends forward paging. A null body posts nothing at all.
                        val nextKey = if (it.getData().isEmpty()) null else params.key + 1
                        callback.onResult(it.getData(), nextKey)
                        totalCount.postValue(it.getLimit())
                    }
                } else {
                    handleErrorCode(this@ReportPageSource, response.code())
                }
            }

        })
    }

    override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, AgentProfile>) {
        apiService.getBuilders("Bearer $token", params.key, filterData.searchText, filterData.regionIds).enqueue(ReportPageCallback(params, this, callback))
    }

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, AgentProfile>) {
        // Only the initial load posts LOADING.
        status.postValue("LOADING")
        apiService.getBuilders("Bearer $token", 1, filterData.searchText, filterData.regionIds).enqueue(object : Callback<GetBuilderResponse> {
            override fun onFailure(call: Call<GetBuilderResponse>, t: Throwable) {
                status.postValue("ERROR")
            }

            override fun onResponse(call: Call<GetBuilderResponse>, response: Response<GetBuilderResponse>) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        // The next key is 2 whether or not page 1 came back empty; only status
                        // records the empty case.
                        callback.onResult(it.getData(), null, 2)
                        totalCount.postValue(it.getLimit())
                        if (it.getData().isEmpty()) status.postValue("EMPTY")
                        else status.postValue("OK")
                    }
                } else {
                    handleErrorCode(this@ReportPageSource, response.code())
                }
            }

        })
    }

    /**
     * Handles loadBefore results: the items are reported with the preceding page key, for example
     * page 4 gives 3, and totalCount is refreshed as well.
     */
    class ReportPageCallback(val params: PageKeyedDataSource.LoadParams<Int>, val source: ReportPageSource, val callback: PageKeyedDataSource.LoadCallback<Int, AgentProfile>) :
        Callback<GetBuilderResponse> {
        override fun onFailure(call: Call<GetBuilderResponse>, t: Throwable) {
            source.status.postValue("ERROR")
        }

        override fun onResponse(call: Call<GetBuilderResponse>, response: Response<GetBuilderResponse>) {
            // Key of the page before the one just loaded; none before page 1
            val key = if (params.key > 1) params.key - 1 else null
            if (response.isSuccessful) {
                response.body()?.let {
                    callback.onResult(it.getData(), key)
                    source.totalCount.postValue(it.getLimit())
                }
            } else {
                handleErrorCode(source, response.code())
            }
        }
    }

    companion object {
        /**
         * For unsuccessful responses, 401 gives UNAUTHORIZED, 403 gives NOT_ACCESS and 500 gives
         * INTERNAL_SERVER_ERROR, while any other code such as 404 gives ERROR. Network failures
         * never reach here and post ERROR from onFailure instead.
         */
        fun handleErrorCode(source: ReportPageSource, code: Int) {
            when(code) {
                401 -> source.status.postValue("UNAUTHORIZED")
                403 -> source.status.postValue("NOT_ACCESS")
                500 -> source.status.postValue("INTERNAL_SERVER_ERROR")
                else -> source.status.postValue("ERROR")
            }
        }
    }
}
