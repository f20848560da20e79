/*
 * Loads builder projects page by page for the Android paging library, fetching each page from the
 * API service with the stored token and filter. The paging library calls loadInitial first, which
 * requests page 1, then calls loadAfter with the next key it was given. That chain of keys stops
 * when a page comes back empty. The outcome of each request is also posted as a string on the
 * status LiveData, so observers can show loading, empty, ok or error states. The token and filter
 * must be assigned before the first load.
 */
package app.datasource

import api.ApiService
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.model.ProjectListResponse
import app.model2.BuilderProjectFilter
import com.vallatia.amlakplus.model.apiResponseModel.getbuilder.BuilderProject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BuilderProjectDataSource(private val apiService: ApiService) :
    PageKeyedDataSource<Int, BuilderProject>() {

    /**
     * Sent as "Bearer " plus this value on every request; reading it before assignment throws, so
     * it must be set before the paging library triggers loadInitial.
     */
    lateinit var token: String
    lateinit var filterData: BuilderProjectFilter

    /**
     * Carries LOADING, EMPTY, OK, UNAUTHORIZED, INTERNAL_SERVER_ERROR, NOT_ACCESS or ERROR;
     * postValue lets the Retrofit callbacks update it from whichever thread they run on.
     */
    val status = MutableLiveData<String>()

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, BuilderProject>) {
        apiService.getBuilderProjects(
            "Bearer $token", filterData.searchText,
            filterData.step, filterData.regionIds, params.key
        ).enqueue(
            LoadBeforeCallback(
                params,
                this,
                callback
            )
        )
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, BuilderProject>) {
        apiService.getBuilderProjects(
            "Bearer $token", filterData.searchText,
            filterData.step, filterData.regionIds, params.key
        ).enqueue(object : Callback<ProjectListResponse> {
            // A network or conversion failure only posts ERROR, and the paging callback is not
            // invoked for this page.
            override fun onFailure(call: Call<ProjectListResponse>, t: Throwable) {
                status.postValue("ERROR")
            }

            override fun onResponse(
                call: Call<ProjectListResponse>,
                response: Response<ProjectListResponse>
            ) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        // An empty page ends paging with a null key; otherwise a non-empty page 3
                        // yields next key 4.
                        val key = if (it.projectList.isEmpty()) null else params.key + 1
                        callback.onResult(it.projectList, key)
                    }
                } else
                    postErrorStatus(response.code())
            }
        })
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, BuilderProject>
    ) {
        // Only the first page posts LOADING; later pages report only errors.
        status.postValue("LOADING")
        apiService.getBuilderProjects(
            "Bearer $token", filterData.searchText,
            filterData.step, filterData.regionIds, 1
        ).enqueue(object : Callback<ProjectListResponse> {
            override fun onFailure(call: Call<ProjectListResponse>, t: Throwable) {
                status.postValue("ERROR")
            }

            override fun onResponse(
                call: Call<ProjectListResponse>,
                response: Response<ProjectListResponse>,
            ) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        // The previous key is null, so the paging library asks for no page before
                        // page 1; the next page requested is 2.
                        callback.onResult(it.projectList, null, 2)
                        if (it.projectList.isEmpty())
                            status.postValue("EMPTY")
                        else
                            status.postValue("OK")
                    }
                } else
                    postErrorStatus(response.code())
            }

        })
    }

    private fun postErrorStatus(code: Int) {
        when (code) {
            401 -> status.postValue("UNAUTHORIZED")
            500 -> status.postValue("INTERNAL_SERVER_ERROR")
            403 -> status.postValue("NOT_ACCESS")
            else -> status.postValue("ERROR")
        }
    }

    private class LoadBeforeCallback(
        private val params: LoadParams<Int>,
        private val dataSource: BuilderProjectDataSource,
        private val callback: LoadCallback<Int, BuilderProject>
    ) : Callback<ProjectListResponse> {

        override fun onFailure(call: Call<ProjectListResponse>, t: Throwable) {
            dataSource.status.postValue("ERROR")
        }

        override fun onResponse(
            call: Call<ProjectListResponse>,
            response: Response<ProjectListResponse>
        ) {
            // Key 2 points back to page 1, while key 1 yields null, meaning no earlier page
            // exists.
            val adjacentKey = (if (params.key > 1) params.key - 1 else null)
            if (response.isSuccessful) {
                response.body()?.let {
                    callback.onResult(it.projectList, adjacentKey)
                }
            } else
                dataSource.postErrorStatus(response.code())
        }
    }
}
