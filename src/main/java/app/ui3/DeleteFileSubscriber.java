package app.ui3;

import android.util.Log;

import app.repository.ErrorLogger;

/**
 * Keeps the local delete's disposable so the same one is handed back to deleteHandler on
 * completion. An error is only logged.
 */
public class DeleteFileSubscriber implements ke.b_2 {
    public final DeleteFileDialog dialog;
    public le.d_2 disposable;

    public DeleteFileSubscriber(DeleteFileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void b(le.d_2 d) {
        disposable = d;
        // Needs deleteHandler to be non-null. DeleteFileCallback creates it before subscribing.
        dialog.deleteHandler.b(d);
    }

    @Override
    public void a() {
        Log.i("DeleteFileDialog", "Delete file from DB complete");
        dialog.deleteHandler.g(disposable);
    }

    @Override
    public void c(Throwable e) {
        ErrorLogger.logError(e, new StringBuilder("Delete error : "), "DeleteFileDialog");
    }
}
