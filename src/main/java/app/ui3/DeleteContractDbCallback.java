/*
 * Observes the local deletion started by DeleteContractCallback, and keeps its subscription in the
 * dialog's CompositeDisposable from onSubscribe until onComplete removes it; errors are only
 * logged.
 */
package app.ui3;

import android.util.Log;

import app.repository.ErrorLogger;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public class DeleteContractDbCallback implements CompletableObserver {
    public final DeleteContractDialog dialog;
    /**
     * Saved in onSubscribe so onComplete removes this same subscription.
     */
    public Disposable disposable;

    public DeleteContractDbCallback(DeleteContractDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onComplete() {
        Log.i("DeleteContractDialog", "Delete contract from DB complete");
        dialog.disposables.remove(disposable);
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        dialog.disposables.add(d);
    }

    @Override
    public void onError(Throwable e) {
        ErrorLogger.logError(e,new StringBuilder("Delete error : "),"DeleteContractDialog");
    }
}
