/*
 * Supplies the paging library with one of three sources and returns the same instance on every
 * create(), after writing the current token and a filter into it. token and filterData must be set
 * before create(). filterData must match the source: BuilderFilter, EstateFilter or AmountFilter.
 * sourceLiveData gets each returned source by postValue. The token and file LiveData are the
 * source's own status and totalCount objects, so observers see that source's updates directly.
 */
package app.download.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.datasource.BuilderFileDataSource
import app.datasource.BuilderRequestDataSource
import app.datasource.ReportPageSource
import app.model2.AgentProfile
import app.model2.AmountFilter
import app.model2.BuilderFilter
import app.model2.EstateFilter

/**
 * Holds one prebuilt source and returns it from every create(). type records the constructor used:
 * 0 for ReportPageSource, 1 for BuilderFileDataSource, 2 for BuilderRequestDataSource.
 */
class MultiFilterSourceFactory<V : Any> : DataSource.Factory<Int, V> {

    private val type: Int
    private val source: Any
    lateinit var token: String
    lateinit var filterData: Any
    val sourceLiveData: MutableLiveData<DataSource<Int, *>>
    private val tokenLiveData: MutableLiveData<String>
    /**
     * Exposed as a plain Java field; it is the source's totalCount LiveData itself, so counts
     * posted by the source appear here without copying.
     */
    @JvmField
    val fileLiveData: MutableLiveData<Int>

    constructor(source: ReportPageSource) : super() {
        type = 0
        this.source = source
        sourceLiveData = MutableLiveData()
        tokenLiveData = source.status
        fileLiveData = source.totalCount
    }

    constructor(source: BuilderFileDataSource) : super() {
        type = 1
        this.source = source
        sourceLiveData = MutableLiveData()
        tokenLiveData = source.status
        fileLiveData = source.totalCount
    }

    constructor(source: BuilderRequestDataSource) : super() {
        type = 2
        this.source = source
        sourceLiveData = MutableLiveData()
        tokenLiveData = source.status
        fileLiveData = source.totalCount
    }

    /**
     * Every branch returns the same tokenLiveData, so the type never changes the result.
     */
    fun getTokenLiveData(): MutableLiveData<String> {
        return when (type) {
            0 -> tokenLiveData
            1 -> tokenLiveData
            else -> tokenLiveData
        }
    }

    override fun create(): DataSource<Int, V> {
        return when (type) {
            0 -> {
                val pageSource = source as ReportPageSource
                val token = token
                val filterData = filterData as BuilderFilter
                pageSource.token = token
                pageSource.filterData = filterData
                // postValue hands the value to the main thread later, so sourceLiveData observers
                // may see the source only after create() has already returned it.
                sourceLiveData.postValue(source as ReportPageSource)
                pageSource as DataSource<Int, V>
            }

            1 -> {
                val fileDataSource = source as BuilderFileDataSource
                // Reading token throws UninitializedPropertyAccessException if it was never
                // assigned.
                val token = token
                // the file source reports a missing filter under the name fileFilterData
                if (!this::filterData.isInitialized) {
                    throw UninitializedPropertyAccessException(
                        "lateinit property fileFilterData has not been initialized"
                    )
                }
                val filterData = filterData as EstateFilter
                fileDataSource.token = token
                fileDataSource.fileFilterData = filterData
                sourceLiveData.postValue(source as BuilderFileDataSource)
                fileDataSource as DataSource<Int, V>
            }

            else -> {
                val insertionSource = source as BuilderRequestDataSource
                val token = token
                // A filterData that is not an AmountFilter throws ClassCastException here, before
                // the source is changed.
                val filterData = filterData as AmountFilter
                insertionSource.token = token
                insertionSource.filterData = filterData
                sourceLiveData.postValue(source as BuilderRequestDataSource)
                insertionSource as DataSource<Int, V>
            }
        }
    }

}
