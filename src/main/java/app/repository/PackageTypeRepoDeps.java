package app.repository;

import api.ApiService;
import com.vallatia.amlakplus.database.AppDatabase;

public class PackageTypeRepoDeps {
    /**
     * Left null by the constructor; PackageTypeClearObserver calls it on subscribe, so assign it
     * first.
     */
    public le.b_2 disposables;
    public ApiService api;
    public AppDatabase database;

    public PackageTypeRepoDeps(ApiService api, AppDatabase database) {
        this.api = api;
        this.database = database;
    }
}
