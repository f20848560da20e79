/*
 * Holds the API service and database for user-account work. It also holds a CompositeDisposable
 * dao, which the constructor leaves null and which observers add to.
 */
package app.repository;

import com.vallatia.amlakplus.database.AppDatabase;

import api.ApiService;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class UserAccountRepository {

    public ApiService apiService;
    public AppDatabase database;
    public CompositeDisposable dao;

    public UserAccountRepository(final ApiService apiService, final AppDatabase database) {
        this.apiService = apiService;
        this.database = database;
    }
}
