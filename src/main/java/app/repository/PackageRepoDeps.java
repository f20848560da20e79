/*
 * Bundles an ApiService, an AppDatabase and a CompositeDisposable for package work. The
 * constructor fills only the first two, leaving disposables null until it is assigned.
 */
package app.repository;

import api.ApiService;
import com.vallatia.amlakplus.database.AppDatabase;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class PackageRepoDeps {
    public CompositeDisposable disposables;
    public ApiService api;
    public AppDatabase database;

    public PackageRepoDeps(ApiService api, AppDatabase database) {
        this.api = api;
        this.database = database;
    }
}
