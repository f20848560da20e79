package app.repository;

import api.ApiService;
import com.vallatia.amlakplus.database.AppDatabase;

public class UserProfileRepoDeps {
    /**
     * Not set by the constructor; must be assigned before an observer subscribes.
     */
    public le.b_2 disposables;
    public ApiService api;
    public AppDatabase database;

    public UserProfileRepoDeps(ApiService api, AppDatabase database) {
        this.api = api;
        this.database = database;
    }
}
