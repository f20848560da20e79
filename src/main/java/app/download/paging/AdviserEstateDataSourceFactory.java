/*
 * Copies a token and an adviser id from its public fields into one shared AdviserEstateDataSource
 * each time the paging library calls create().
 */
package app.download.paging;

import androidx.paging.DataSource;
import app.datasource.AdviserEstateDataSource;
import com.vallatia.amlakplus.model.File;

/**
 * Source factory of one adviser's estates (AdviserEstateViewModel). It holds the one source the
 * view model is given and returns that same source from every create(), after copying the screen's
 * parameters onto it, so the parameters must be set before the paged list is built. source also
 * lets the screens observe the source's status.
 */
public class AdviserEstateDataSourceFactory extends DataSource.Factory<Integer, File> {

    public AdviserEstateDataSource source;
    public String token;
    public long adviserId;

    public AdviserEstateDataSourceFactory(AdviserEstateDataSource source) {
        this.source = source;
    }

    @Override
    public DataSource<Integer, File> create() {
        source.token = token;
        // adviserId lands in the source's estateId field; a value written after create() reaches
        // the source only at the next create() call.
        source.estateId = adviserId;
        return source;
    }
}
