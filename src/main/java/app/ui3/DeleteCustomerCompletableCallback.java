/*
 * Observes a Completable customer delete and ties its subscription to the dialog's
 * CompositeDisposable. The Disposable is added on subscribe and removed on completion, while an
 * error is only logged.
 */
package app.ui3;

import android.util.Log;

import app.repository.ErrorLogger;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public class DeleteCustomerCompletableCallback implements CompletableObserver {
    public Disposable disposable;
    public final DeleteCustomerDialog dialog;
    public DeleteCustomerCompletableCallback(DeleteCustomerDialog dialog) {this.dialog = dialog;}
    @Override
    public void onSubscribe(Disposable d) {disposable = d;
        dialog.presenter.add(d);
    }
    @Override
    public void onComplete() {
        Log.i("DeleteCustomerDialog","Delete customer from DB complete");
        dialog.presenter.remove(disposable);
    }
    @Override
    public void onError(Throwable e) {ErrorLogger.logError(e, new StringBuilder("Delete error : "), "DeleteCustomerDialog");}
}
