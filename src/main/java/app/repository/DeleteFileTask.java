/*
 * Deletes the dialog's file row from the local database when run. It is an RxJava Action, so the
 * caller decides the thread and when to run it.
 */
package app.repository;

import com.vallatia.amlakplus.database.AppDatabase;

import app.ui3.DeleteFileDialog;
import io.reactivex.rxjava3.functions.Action;

/**
 * Removes the dialog's file from the local database once the server has deleted it; run off the
 * main thread through Completable.fromAction.
 */
public final class DeleteFileTask implements Action {
    public final DeleteFileDialog dialog;

    public DeleteFileTask(DeleteFileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Reads dialog.file at run time, not at construction, so the row deleted is whatever the
        // field then holds.
        AppDatabase.getInstance(dialog.getContext()).dao().deleteFile(dialog.file);
    }
}
