package app.datasource;

import android.util.Log;

import app.repository.ErrorLogger;

public class ContractInsertCallback implements ke.b_2 {

    public final ContractDataSource dataSource;
    /**
     * Keeps the value passed to b so that a(), which takes no argument, can hand it to
     * contractDb.g. It stays null until b runs.
     */
    public le.d_2 contract;

    public ContractInsertCallback(ContractDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void b(le.d_2 contract) {
        this.contract = contract;
        this.dataSource.contractDb.b(contract);
    }

    @Override
    public void c(Throwable e) {
        // Save failures are only logged; loadState is not changed.
        ErrorLogger.logError(e, new StringBuilder("Insert error : "), "ContractDataSource");
    }

    @Override
    public void a() {
        Log.i("ContractDataSource", "Insert to DB complete");
        dataSource.contractDb.g(contract);
    }
}
