/*
 * Receives the outcome of one save started by ContractDataSource.insertContracts. It keeps that
 * save's Disposable in the data source's contractDb while the work runs, then removes and disposes
 * it on completion; errors are only logged.
 */
package app.datasource;

import android.util.Log;

import app.repository.ErrorLogger;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public class ContractInsertCallback implements CompletableObserver {

    public final ContractDataSource dataSource;
    public Disposable contract;

    public ContractInsertCallback(ContractDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void onSubscribe(Disposable contract) {
        this.contract = contract;
        this.dataSource.contractDb.add(contract);
    }

    @Override
    public void onError(Throwable e) {
        ErrorLogger.logError(e, new StringBuilder("Insert error : "), "ContractDataSource");
    }

    @Override
    public void onComplete() {
        Log.i("ContractDataSource", "Insert to DB complete");
        dataSource.contractDb.remove(contract);
    }
}
