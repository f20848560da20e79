/*
 * Copies ownerId into the held source's accessToken and searchText into its query on each
 * create(), then returns that same AdviserPagingSource.
 */
package app.download.paging;

import androidx.paging.DataSource;
import app.datasource.AdviserPagingSource;
import app.model2.UserProfile;

/**
 * Source factory of the team's advisers (AdviserViewModel): ownerId is the token the screen is
 * built with, searchText the phone searched for. It holds the one source the view model is given
 * and returns that same source from every create(), after copying the screen's parameters onto it,
 * so the parameters must be set before the paged list is built. source also lets the screens
 * observe the source's status.
 */
public class AdviserDataSourceFactory extends DataSource.Factory<Integer, UserProfile> {

    public AdviserPagingSource source;
    public String ownerId;
    public String searchText;

    public AdviserDataSourceFactory(AdviserPagingSource source) {
        this.source = source;
    }

    @Override
    public DataSource<Integer, UserProfile> create() {
        // A null searchText is copied as is, and a new search reaches the source only through a
        // later create().
        source.accessToken = ownerId;
        source.query = searchText;
        return source;
    }
}
