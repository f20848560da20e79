/*
 * Feeds the Android paging library with estate files for a builder, requesting one numbered page
 * at a time from getBuilderEstates with the stored token and the full set of estate filter fields.
 * loadInitial asks for page 1 and hands back 2 as the next key. loadAfter advances one page per
 * call until a page comes back empty, and loadBefore steps back toward page 1. Each answered page
 * also updates totalCount, and status reports LOADING, EMPTY, OK or an error name derived from the
 * HTTP code. Both token and fileFilterData must be set before the first load.
 */
package app.datasource

import api.ApiService
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.model2.EstateFilter
import builderestate.FileListResponse
import com.vallatia.amlakplus.model.File
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Page keys are 1-based page numbers, passed to getBuilderEstates as its second argument.
 */
class BuilderFileDataSource(private val apiService: ApiService) :
    PageKeyedDataSource<Int, File>() {

    lateinit var token: String
    /**
     * Every field is forwarded on each page request, so all pages of one load share the same
     * filter; reading it before assignment throws.
     */
    lateinit var fileFilterData: EstateFilter

    val status = MutableLiveData<String>()
    /**
     * Updated from each page response that has a body, so it holds the count reported by the most
     * recently answered request.
     */
    val totalCount = MutableLiveData<Int>()

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, File>) {
        // The filter fields are passed by position, so their order must match the
        // getBuilderEstates parameter list exactly; the same list is repeated in loadAfter and
        // loadInitial and must be kept in step.
        apiService.getBuilderEstates(
            "Bearer $token",
            params.key,
            fileFilterData.regionIds,
            fileFilterData.transactionType,
            fileFilterData.ownership,
            fileFilterData.estateType,
            fileFilterData.minPrice,
            fileFilterData.maxPrice,
            fileFilterData.minSalePrice,
            fileFilterData.maxSalePrice,
            fileFilterData.minRent,
            fileFilterData.maxRent,
            fileFilterData.minArea,
            fileFilterData.maxArea,
            fileFilterData.minFloor,
            fileFilterData.maxFloor,
            fileFilterData.minBuildYear,
            fileFilterData.maxBuildYear,
            fileFilterData.minUnitOfFloor,
            fileFilterData.maxUnitOfFloor,
            fileFilterData.checkedValues,
            fileFilterData.constructionStatus,
            fileFilterData.fromDate,
            fileFilterData.toDate,
            fileFilterData.hasElevator,
            fileFilterData.hasBalcony,
            fileFilterData.hasParking,
            fileFilterData.hasStorage
        ).enqueue(LoadBeforeCallback(params, this, callback))
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, File>) {
        apiService.getBuilderEstates(
            "Bearer $token",
            params.key,
            fileFilterData.regionIds,
            fileFilterData.transactionType,
            fileFilterData.ownership,
            fileFilterData.estateType,
            fileFilterData.minPrice,
            fileFilterData.maxPrice,
            fileFilterData.minSalePrice,
            fileFilterData.maxSalePrice,
            fileFilterData.minRent,
            fileFilterData.maxRent,
            fileFilterData.minArea,
            fileFilterData.maxArea,
            fileFilterData.minFloor,
            fileFilterData.maxFloor,
            fileFilterData.minBuildYear,
            fileFilterData.maxBuildYear,
            fileFilterData.minUnitOfFloor,
            fileFilterData.maxUnitOfFloor,
            fileFilterData.checkedValues,
            fileFilterData.constructionStatus,
            fileFilterData.fromDate,
            fileFilterData.toDate,
            fileFilterData.hasElevator,
            fileFilterData.hasBalcony,
            fileFilterData.hasParking,
            fileFilterData.hasStorage
        ).enqueue(object : Callback<FileListResponse> {
            override fun onFailure(call: Call<FileListResponse>, t: Throwable) {
                status.postValue("ERROR")
            }

            override fun onResponse(
                call: Call<FileListResponse>,
                response: Response<FileListResponse>
            ) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        // An empty page returns a null key, which stops further loadAfter calls; a
                        // non-empty page 3 gives next key 4.
                        val key = if (it.files.isEmpty()) null else params.key + 1
                        callback.onResult(it.files, key)
                        // Replaces the count from earlier pages with the one this response
                        // reports.
                        totalCount.postValue(it.totalCount)

                    }
                } else
                    postErrorStatus(response.code())
            }
        })
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, File>
    ) {
        // LOADING is posted before the request is queued, so observers see it even if the request
        // fails at once.
        status.postValue("LOADING")
        apiService.getBuilderEstates(
            "Bearer $token",
            1,
            fileFilterData.regionIds,
            fileFilterData.transactionType,
            fileFilterData.ownership,
            fileFilterData.estateType,
            fileFilterData.minPrice,
            fileFilterData.maxPrice,
            fileFilterData.minSalePrice,
            fileFilterData.maxSalePrice,
            fileFilterData.minRent,
            fileFilterData.maxRent,
            fileFilterData.minArea,
            fileFilterData.maxArea,
            fileFilterData.minFloor,
            fileFilterData.maxFloor,
            fileFilterData.minBuildYear,
            fileFilterData.maxBuildYear,
            fileFilterData.minUnitOfFloor,
            fileFilterData.maxUnitOfFloor,
            fileFilterData.checkedValues,
            fileFilterData.constructionStatus,
            fileFilterData.fromDate,
            fileFilterData.toDate,
            fileFilterData.hasElevator,
            fileFilterData.hasBalcony,
            fileFilterData.hasParking,
            fileFilterData.hasStorage
        ).enqueue(object : Callback<FileListResponse> {
            override fun onFailure(call: Call<FileListResponse>, t: Throwable) {
                status.postValue("ERROR")
            }

            override fun onResponse(
                call: Call<FileListResponse>,
                response: Response<FileListResponse>,
            ) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        // The previous key is null, which keeps the paging library from calling
                        // loadBefore for the first page; the next key is fixed at 2 even when page
                        // 1 is empty.
                        callback.onResult(it.files, null, 2)
                        totalCount.postValue(it.totalCount)
                        // Whether the status is EMPTY or OK is decided by the first page alone.
                        if (it.files.isEmpty()) status.postValue("EMPTY")
                        else status.postValue("OK")
                    }
                } else
                    postErrorStatus(response.code())
            }
        })
    }

    /**
     * Maps HTTP codes 401, 500 and 403 to named statuses; any other non-success code, such as 404,
     * becomes ERROR.
     */
    private fun postErrorStatus(code: Int) {
        when (code) {
            401 -> status.postValue("UNAUTHORIZED")
            500 -> status.postValue("INTERNAL_SERVER_ERROR")
            403 -> status.postValue("NOT_ACCESS")
            else -> status.postValue("ERROR")
        }
    }

    /**
     * Callback for backward loads; it keeps the params and the data source so it can compute the
     * earlier key and reach the private postErrorStatus and the shared LiveData.
     */
    private class LoadBeforeCallback(
        private val params: LoadParams<Int>,
        private val dataSource: BuilderFileDataSource,
        private val callback: LoadCallback<Int, File>
    ) : Callback<FileListResponse> {

        override fun onFailure(call: Call<FileListResponse>, t: Throwable) {
            dataSource.status.postValue("ERROR")
        }

        override fun onResponse(
            call: Call<FileListResponse>,
            response: Response<FileListResponse>
        ) {
            // Key 5 points back to page 4, while key 1 or lower yields null to mark the start of
            // the list.
            val adjacentKey = (if (params.key > 1) params.key - 1 else null)
            if (response.isSuccessful) {
                response.body()?.let {
                    // A successful response with no body calls neither the paging callback nor
                    // either LiveData.
                    callback.onResult(it.files, adjacentKey)
                    dataSource.totalCount.postValue(it.totalCount)
                }
            } else
                dataSource.postErrorStatus(response.code())


        }
    }


}
