/*
 * Wipes every table of a repository's Room database. It is an RxJava Action, so the caller chooses
 * the scheduler. Each constructor overload copies only the database reference from the repository
 * it is given, so one class serves all of those repositories.
 */
package app.repository;

import com.vallatia.amlakplus.database.AppDatabase;

import io.reactivex.rxjava3.functions.Action;

/**
 * Empties every table of the local database; run through Completable.fromAction on the IO
 * scheduler when a screen starts over or the user leaves (each caller logs "Clear DB"). Each
 * constructor takes the database of the repository it is given.
 */
public final class RefreshTask implements Action {
    /**
     * The only state kept; the repository itself is not held after construction.
     */
    public final AppDatabase database;

    /**
     * All the overloads below do the same thing: copy repository.database. A null database shows
     * up only when run() is called.
     */
    public RefreshTask(HomeRepository repository) {
        this.database = repository.database;
    }

    public RefreshTask(UserAccountRepository repository) {
        this.database = repository.database;
    }

    public RefreshTask(UserProfileRepoDeps repository) {
        this.database = repository.database;
    }

    public RefreshTask(UserSettingRepository repository) {
        this.database = repository.database;
    }

    public RefreshTask(ContractRepoDeps repository) {
        this.database = repository.database;
    }

    public RefreshTask(PackageTypeRepoDeps repository) {
        this.database = repository.database;
    }

    public RefreshTask(SignUpRepository repository) {
        this.database = repository.database;
    }

    public RefreshTask(FirstRepository repository) {
        this.database = repository.database;
    }

    @Override
    public void run() {
        // Room's clearAllTables refuses to run on the main thread, which is why it is wrapped in
        // an Action for a background scheduler.
        database.clearAllTables();
    }
}
