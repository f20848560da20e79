package app.repository;

import api.ApiService;
import com.vallatia.amlakplus.database.AppDatabase;

public class ContractRepoDeps {
    /**
     * Not set by the constructor; stays null until a caller assigns it.
     */
    public le.b_2 disposables;
    public ApiService api;
    public AppDatabase database;

    public ContractRepoDeps(ApiService api, AppDatabase database) {
        this.api = api;
        this.database = database;
    }
}
