/*
 * Copies a token into one shared ContractDataSource whenever the paging library asks for a data
 * source.
 */
package app.download.paging;

import androidx.paging.DataSource;
import app.datasource.ContractDataSource;
import com.vallatia.amlakplus.model.Contract;

/**
 * Source factory of the contracts list (ContractViewModel). It holds the one source the view model
 * is given and returns that same source from every create(), after copying the screen's parameters
 * onto it, so the parameters must be set before the paged list is built. source also lets the
 * screens observe the source's status.
 */
public class ContractDataSourceFactory extends DataSource.Factory<Integer, Contract> {

    public ContractDataSource source;
    public String token;

    public ContractDataSourceFactory(ContractDataSource source) {
        this.source = source;
    }

    @Override
    public DataSource<Integer, Contract> create() {
        // Only the token changes between calls; the same source object comes back each time, so
        // whatever it already holds stays with it.
        source.token = token;
        return source;
    }
}
