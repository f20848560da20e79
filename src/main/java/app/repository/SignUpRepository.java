/*
 * Holds the sign-up form's ApiService, its database and its disposable set, as public fields read
 * directly by their users.
 */
package app.repository;

import com.vallatia.amlakplus.database.AppDatabase;

import api.ApiService;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Repository of the sign-up form: the ApiService for cities, regions and sign-up, and the database
 * that leaving the account clears.
 */
public class SignUpRepository {
    /**
     * Left null by the constructor; the back handler creates it before clearing the database.
     */
    public CompositeDisposable disposables;
    /**
     * Passed in by the constructor and never replaced here.
     */
    public ApiService api;
    /**
     * The database that RefreshTask reads when the form clears it.
     */
    public AppDatabase database;

    public SignUpRepository(ApiService api, AppDatabase database) {
        this.api = api;
        this.database = database;
    }
}
