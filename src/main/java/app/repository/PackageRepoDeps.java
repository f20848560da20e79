package app.repository;

import api.ApiService;
import com.vallatia.amlakplus.database.AppDatabase;

public class PackageRepoDeps {
    /**
     * Left null by the constructor; AddContractRepository calls it on subscribe, so assign it
     * first.
     */
    public le.b_2 disposables;
    public ApiService api;
    public AppDatabase database;

    public PackageRepoDeps(ApiService api, AppDatabase database) {
        this.api = api;
        this.database = database;
    }
}
