/*
 * Copies a token into one shared SimCardDataSource whenever the paging library calls create(),
 * then returns that same source.
 */
package app.download.paging;

import androidx.paging.DataSource;
import app.datasource.SimCardDataSource;
import listing.ListingItem;

/**
 * Source factory of the user's SIM cards (SimCardViewModel). It holds the one source the view
 * model is given and returns that same source from every create(), after copying the screen's
 * parameters onto it, so the parameters must be set before the paged list is built. source also
 * lets the screens observe the source's status.
 */
public class SimCardDataSourceFactory extends DataSource.Factory<Integer, ListingItem> {

    public SimCardDataSource source;
    public String token;

    public SimCardDataSourceFactory(SimCardDataSource source) {
        this.source = source;
    }

    @Override
    public DataSource<Integer, ListingItem> create() {
        // The token is the only parameter; a value set after create() reaches the source only at
        // the next create() call.
        source.token = token;
        return source;
    }
}
