/*
 * Holds an ApiService and an AppDatabase given to the constructor. It also has a
 * CompositeDisposable store that UserSettingClearObserver adds to and removes from.
 */
package app.repository;

import com.vallatia.amlakplus.database.AppDatabase;

import api.ApiService;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class UserSettingRepository {

    public AppDatabase database;
    public ApiService api;
    public CompositeDisposable store;


    public UserSettingRepository( ApiService api, AppDatabase database) {
        this.api = api;
        this.database = database;
    }


}
