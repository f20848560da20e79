/*
 * Bundles an ApiService, an AppDatabase and a CompositeDisposable for user-profile work. The
 * constructor sets only the first two, so disposables stays null until it is assigned.
 */
package app.repository;

import api.ApiService;
import com.vallatia.amlakplus.database.AppDatabase;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class UserProfileRepoDeps {
    public CompositeDisposable disposables;
    public ApiService api;
    public AppDatabase database;

    public UserProfileRepoDeps(ApiService api, AppDatabase database) {
        this.api = api;
        this.database = database;
    }
}
