/*
 * Connects the ad list's view model to a single AdPagingSource, copying category into accessToken
 * and source into query each time Paging asks for a source.
 */
package app.download.paging;

import androidx.paging.DataSource;
import app.datasource.AdPagingSource;
import com.vallatia.amlakplus.model.Ad;

/**
 * Source factory of the Divar ads list (AdViewModel): category is the token the ads screen is
 * built with, and source the ads source ("DIVAR"), sent as "from". It holds the one source the
 * view model is given and returns that same source from every create(), after copying the screen's
 * parameters onto it, so the parameters must be set before the paged list is built. dataSource
 * also lets the screens observe the source's status.
 */
public class AdDataSourceFactory extends DataSource.Factory<Integer, Ad> {

    public AdPagingSource dataSource;
    public String category;
    public String source;

    public AdDataSourceFactory(AdPagingSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public DataSource<Integer, Ad> create() {
        // Copied on every create(), so values changed later reach the source only at the next
        // create().
        dataSource.accessToken = category;
        dataSource.query = source;
        return dataSource;
    }
}
