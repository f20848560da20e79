package app.ui3;

import android.util.Log;

import app.repository.ErrorLogger;

/**
 * Tracks the local-delete subscription in dialog.disposables. b stores the handle and adds it, a
 * removes that same handle, and errors are only logged.
 */
public class DeleteContractDbCallback implements ke.b_2 {
    public final DeleteContractDialog dialog;
    public le.d_2 disposable;

    public DeleteContractDbCallback(DeleteContractDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a() {
        Log.i("DeleteContractDialog", "Delete contract from DB complete");
        dialog.disposables.g(disposable);
    }

    @Override
    public void b(le.d_2 d) {
        disposable = d;
        // Needs dialog.disposables to be non-null. DeleteContractCallback creates it before
        // subscribing.
        dialog.disposables.b(d);
    }

    @Override
    public void c(Throwable e) {
        ErrorLogger.logError(e,new StringBuilder("Delete error : "),"DeleteContractDialog");
    }
}
