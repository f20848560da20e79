/*
 * Moves one string into the accessToken field of a shared DeletedCustomerPagingSource whenever the
 * paging library calls create().
 */
package app.download.paging;

import androidx.paging.DataSource;
import app.datasource.DeletedCustomerPagingSource;
import com.vallatia.amlakplus.model.Customer;

/**
 * Source factory of the team's deleted customers (AdviserDeletedCustomerViewModel): searchQuery is
 * the token the screen is built with. It holds the one source the view model is given and returns
 * that same source from every create(), after copying the screen's parameters onto it, so the
 * parameters must be set before the paged list is built. source also lets the screens observe the
 * source's status.
 */
public class DeletedCustomerDataSourceFactory extends DataSource.Factory<Integer, Customer> {

    public DeletedCustomerPagingSource source;
    public String searchQuery;

    public DeletedCustomerDataSourceFactory(DeletedCustomerPagingSource source) {
        this.source = source;
    }

    @Override
    public DataSource<Integer, Customer> create() {
        // searchQuery is null until the view model sets it, and create() passes null on unchanged;
        // every call returns the same source object.
        source.accessToken = searchQuery;
        return source;
    }
}
