/*
 * Observes the background delete task started by DeleteFileCallback, registering its Disposable in
 * the dialog's deleteHandler while it runs and removing it on completion; errors are only logged.
 */
package app.ui3;

import android.util.Log;

import app.repository.ErrorLogger;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public class DeleteFileSubscriber implements CompletableObserver {
    public final DeleteFileDialog dialog;
    public Disposable disposable;

    public DeleteFileSubscriber(DeleteFileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        dialog.deleteHandler.add(d);
    }

    @Override
    public void onComplete() {
        Log.i("DeleteFileDialog", "Delete file from DB complete");
        // CompositeDisposable.remove also disposes the Disposable it removes.
        dialog.deleteHandler.remove(disposable);
    }

    @Override
    public void onError(Throwable e) {
        ErrorLogger.logError(e, new StringBuilder("Delete error : "), "DeleteFileDialog");
    }
}
