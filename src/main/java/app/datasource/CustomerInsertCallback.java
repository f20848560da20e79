/*
 * Receives the outcome of a save started by CustomerDataSource.saveCustomers. It keeps the save's
 * Disposable in the owner's repository container while the work runs and removes it on completion.
 */
package app.datasource;

import android.util.Log;

import app.repository.ErrorLogger;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public class CustomerInsertCallback implements CompletableObserver {

    public Disposable entity;
    public final CustomerDataSource owner;

    public CustomerInsertCallback(CustomerDataSource owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        entity = d;
        // The owner's repository must already exist; saveCustomers creates it first.
        owner.repository.add(d);
    }

    @Override
    public void onComplete() {
        Log.i("CustomerDataSource", "Insert to DB complete");
        owner.repository.remove(entity);
    }

    @Override
    public void onError(Throwable e) {
        // Errors are only logged; the disposable stays in the container.
        ErrorLogger.logError(e, new StringBuilder("Insert error : "), "CustomerDataSource");
    }
}
