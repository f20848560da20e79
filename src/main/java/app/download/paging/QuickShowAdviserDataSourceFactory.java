/*
 * Copies two strings into one shared QuickShowAdviserDataSource each time the paging library calls
 * create().
 */
package app.download.paging;

import adviser.AdviserCard;
import androidx.paging.DataSource;
import app.datasource.QuickShowAdviserDataSource;

/**
 * Source factory of the advisers' quick show list (QuickShowAdviserViewModel): name is the token
 * and phone the search. It holds the one source the view model is given and returns that same
 * source from every create(), after copying the screen's parameters onto it, so the parameters
 * must be set before the paged list is built. source also lets the screens observe the source's
 * status.
 */
public class QuickShowAdviserDataSourceFactory extends DataSource.Factory<Integer, AdviserCard> {

    public QuickShowAdviserDataSource source;
    public String name;
    public String phone;

    public QuickShowAdviserDataSourceFactory(QuickShowAdviserDataSource source) {
        this.source = source;
    }

    @Override
    public DataSource<Integer, AdviserCard> create() {
        // name goes into source.token and phone into source.phone; fields written after create()
        // reach the source only at the next call.
        source.token = name;
        source.phone = phone;
        return source;
    }
}
