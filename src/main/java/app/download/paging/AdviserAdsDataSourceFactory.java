/*
 * Copies token and adviserId onto the one AdviserAdPagingSource it holds whenever Paging asks for
 * a source, then returns that source.
 */
package app.download.paging;

import androidx.paging.DataSource;
import app.datasource.AdviserAdPagingSource;
import com.vallatia.amlakplus.model.File;

/**
 * Source factory of one adviser's Divar estates (AdviserAdsListViewModel). It holds the one source
 * the view model is given and returns that same source from every create(), after copying the
 * screen's parameters onto it, so the parameters must be set before the paged list is built.
 * source also lets the screens observe the source's status.
 */
public class AdviserAdsDataSourceFactory extends DataSource.Factory<Integer, File> {

    public AdviserAdPagingSource source;
    public String token;
    public long adviserId;

    public AdviserAdsDataSourceFactory(AdviserAdPagingSource source) {
        this.source = source;
    }

    @Override
    public DataSource<Integer, File> create() {
        source.accessToken = token;
        // adviserId defaults to 0 when never set, and 0 is then copied as parentId.
        source.parentId = adviserId;
        return source;
    }
}
