/*
 * Deletes the dialog's customer row from the local database when run. It is an RxJava Action, so
 * the caller decides the thread and when to run it.
 */
package app.repository;

import com.vallatia.amlakplus.database.AppDatabase;

import app.ui3.DeleteCustomerDialog;
import io.reactivex.rxjava3.functions.Action;

/**
 * Removes the dialog's customer from the local database once the server has deleted it; run off the
 * main thread through Completable.fromAction.
 */
public final class DeleteCustomerTask implements Action {
    public final DeleteCustomerDialog dialog;

    public DeleteCustomerTask(DeleteCustomerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Reads dialog.customer at run time, not at construction, so the row deleted is whatever
        // the field holds when the action runs.
        AppDatabase.getInstance(dialog.getContext()).dao().deleteCustomer(dialog.customer);
    }
}
