/*
 * Copies one string into the token of a shared DeletedEstateDataSource whenever the paging library
 * calls create().
 */
package app.download.paging;

import androidx.paging.DataSource;
import app.datasource.DeletedEstateDataSource;
import com.vallatia.amlakplus.model.File;

/**
 * Source factory of the team's deleted estates (AdviserDeletedEstateViewModel): adviserId is the
 * token the screen is built with. It holds the one source the view model is given and returns that
 * same source from every create(), after copying the screen's parameters onto it, so the
 * parameters must be set before the paged list is built. source also lets the screens observe the
 * source's status.
 */
public class EstateDataSourceFactory extends DataSource.Factory<Integer, File> {

    public DeletedEstateDataSource source;
    public String adviserId;

    public EstateDataSourceFactory(DeletedEstateDataSource source) {
        this.source = source;
    }

    @Override
    public DataSource<Integer, File> create() {
        // adviserId is a String here and goes into source.token; the same source object comes back
        // from every call.
        source.token = adviserId;
        return source;
    }
}
