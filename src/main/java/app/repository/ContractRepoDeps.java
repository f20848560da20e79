/*
 * Bundles an ApiService, an AppDatabase and a CompositeDisposable for contract work. The
 * constructor sets only the first two, so disposables is null until it is assigned elsewhere.
 */
package app.repository;

import api.ApiService;
import com.vallatia.amlakplus.database.AppDatabase;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class ContractRepoDeps {
    public CompositeDisposable disposables;
    public ApiService api;
    public AppDatabase database;

    public ContractRepoDeps(ApiService api, AppDatabase database) {
        this.api = api;
        this.database = database;
    }
}
