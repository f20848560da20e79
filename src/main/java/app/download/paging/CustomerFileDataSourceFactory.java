/*
 * Copies a token, a customer id and two strings into one shared CustomerFileDataSource each time
 * the paging library calls create().
 */
package app.download.paging;

import androidx.paging.DataSource;
import app.datasource.CustomerFileDataSource;
import com.vallatia.amlakplus.model.File;

/**
 * Source factory of the estates of a customer or folder (CustomerFileViewModel): filterQuery is
 * the token, customer_name the "from" list (such as "MY_ESTATE") and customer_phone the page slug.
 * It holds the one source the view model is given and returns that same source from every
 * create(), after copying the screen's parameters onto it, so the parameters must be set before
 * the paged list is built. source also lets the screens observe the source's status.
 */
public class CustomerFileDataSourceFactory extends DataSource.Factory<Integer, File> {

    public CustomerFileDataSource source;
    public String filterQuery;
    public long customer_id;
    public String customer_name;
    public String customer_phone;

    public CustomerFileDataSourceFactory(CustomerFileDataSource source) {
        this.source = source;
    }

    @Override
    public DataSource<Integer, File> create() {
        source.token = filterQuery;
        source.customerId = customer_id;
        // customer_name goes into the source's sort field and customer_phone into its category
        // field; customer_id becomes customerId and is 0 unless the view model sets it.
        source.sort = customer_name;
        source.category = customer_phone;
        return source;
    }
}
