/*
 * Copies a token and a file id into one shared FileCustomerDataSource each time the paging library
 * calls create().
 */
package app.download.paging;

import androidx.paging.DataSource;
import app.datasource.FileCustomerDataSource;
import com.vallatia.amlakplus.model.Customer;

/**
 * Source factory of the customers matching one estate file (FileCustomerViewModel). It holds the
 * one source the view model is given and returns that same source from every create(), after
 * copying the screen's parameters onto it, so the parameters must be set before the paged list is
 * built. source also lets the screens observe the source's status.
 */
public class FileCustomerDataSourceFactory extends DataSource.Factory<Integer, Customer> {

    public FileCustomerDataSource source;
    public String token;
    public long fileId;

    public FileCustomerDataSourceFactory(FileCustomerDataSource source) {
        this.source = source;
    }

    @Override
    public DataSource<Integer, Customer> create() {
        source.token = token;
        // fileId lands in the source's customerId field and stays 0 unless the view model sets it.
        source.customerId = fileId;
        return source;
    }
}
