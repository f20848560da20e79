/*
 * Hands the paging library one prebuilt source, picked by constructor, and returns that same
 * instance from each create() after writing the current token and filterData into it. Callers must
 * set both lateinit properties before the first create(). sourceLiveData receives each returned
 * source by postValue, and tokenLiveData is the source's own status LiveData.
 */
package app.download.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.datasource.BuilderProjectDataSource
import app.datasource.ItemPageSource
import statistics.AdviserStatistic
import app.model2.AdviserStatisticsFilter
import app.model2.BuilderProjectFilter

class FilterSourceFactory<V : Any> : DataSource.Factory<Int, V> {

    /**
     * 0 when built from ItemPageSource, 1 from BuilderProjectDataSource; create() branches on it.
     */
    private val type: Int
    lateinit var token: String
    private val source: Any
    /**
     * Cast in create() to AdviserStatisticsFilter for type 0 or BuilderProjectFilter otherwise, so
     * a value of the wrong class throws ClassCastException.
     */
    lateinit var filterData: Any
    val sourceLiveData: MutableLiveData<DataSource<Int, *>>
    val tokenLiveData: MutableLiveData<String>

    /** The same value as type, for Java readers (getKind()). */
    val kind: Int
        get() = type

    constructor(source: ItemPageSource) : super() {
        type = 0
        this.source = source
        sourceLiveData = MutableLiveData()
        tokenLiveData = source.status
    }

    constructor(source: BuilderProjectDataSource) : super() {
        type = 1
        this.source = source
        sourceLiveData = MutableLiveData()
        tokenLiveData = source.status
    }

    override fun create(): DataSource<Int, V> {
        when (type) {
            0 -> {
                val source = source as ItemPageSource
                val token = token
                val filterData = filterData as AdviserStatisticsFilter
                source.token = token
                source.filterData = filterData
                sourceLiveData.postValue(source)
                return source as DataSource<Int, V>
            }

            else -> {
                val source = source as BuilderProjectDataSource
                val token = token
                val filterData = filterData as BuilderProjectFilter
                source.token = token
                source.filterData = filterData
                sourceLiveData.postValue(source)
                return source as DataSource<Int, V>
            }
        }
    }

}
