/*
 * Bundles an ApiService, an AppDatabase and a CompositeDisposable for package-type work. The
 * constructor sets only the first two, so disposables is null until it is assigned.
 */
package app.repository;

import api.ApiService;
import com.vallatia.amlakplus.database.AppDatabase;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class PackageTypeRepoDeps {
    public CompositeDisposable disposables;
    public ApiService api;
    public AppDatabase database;

    public PackageTypeRepoDeps(ApiService api, AppDatabase database) {
        this.api = api;
        this.database = database;
    }
}
