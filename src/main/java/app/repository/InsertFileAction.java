/*
 * Writes the sheet's file card into the local database when run, as an RxJava Action whose thread
 * the caller picks.
 */
package app.repository;

import com.vallatia.amlakplus.database.AppDatabase;

import app.ui3.ShowNumberSheet;
import io.reactivex.rxjava3.functions.Action;

/**
 * Saves the sheet's file, with the owner's phone just received, in the local database; run off the
 * main thread through Completable.fromAction.
 */
public final class InsertFileAction implements Action {
    public final ShowNumberSheet sheet;

    public InsertFileAction(ShowNumberSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void run() {
        // Uses the application context so the database lookup is not tied to the sheet.
        // requireContext throws if the sheet is no longer attached when the action runs.
        AppDatabase.getInstance(sheet.requireContext().getApplicationContext()).dao().saveFile(sheet.card);
    }
}
