/*
 * Deletes the dialog's contract row from the local database when run. It is an RxJava Action, so
 * the caller decides the thread and when to run it.
 */
package app.repository;

import com.vallatia.amlakplus.database.AppDatabase;

import app.ui3.DeleteContractDialog;
import io.reactivex.rxjava3.functions.Action;

/**
 * Removes the dialog's contract from the local database once the server has deleted it; run off the
 * main thread through Completable.fromAction.
 */
public final class DeleteContractTask implements Action {
    public final DeleteContractDialog dialog;

    public DeleteContractTask(DeleteContractDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Reads dialog.contract at run time, not at construction, so the row deleted is whatever
        // the field holds when the action runs.
        AppDatabase.getInstance(dialog.getContext()).dao().deleteContract(dialog.contract);
    }
}
