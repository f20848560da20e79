/*
 * Feeds three screen parameters, a token, a customer type and a CustomerFilter, into one shared
 * CustomerDataSource on every create() call from the paging library.
 */
package app.download.paging;

import androidx.paging.DataSource;
import app.datasource.CustomerDataSource;
import app.model2.CustomerFilter;
import com.vallatia.amlakplus.model.Customer;

/**
 * Source factory of the customers list (CustomerViewModel): name is the token and phone the
 * customer type ("CUSTOMER") that CustomerViewModel.loadCustomers is given. It holds the one
 * source the view model is given and returns that same source from every create(), after copying
 * the screen's parameters onto it, so the parameters must be set before the paged list is built.
 * source also lets the screens observe the source's status.
 */
public class CustomerDataSourceFactory extends DataSource.Factory<Integer, Customer> {

    public CustomerDataSource source;
    public String name;
    public String phone;
    public CustomerFilter filters;

    public CustomerDataSourceFactory(CustomerDataSource source) {
        this.source = source;
    }

    @Override
    public DataSource<Integer, Customer> create() {
        source.token = name;
        source.customerType = phone;
        // The source holds the same CustomerFilter object, not a copy, so edits to it after
        // create() are visible through source.params without another create().
        source.params = filters;
        return source;
    }
}
