package app.repository;

import com.vallatia.amlakplus.database.AppDatabase;

import api.ApiService;

/**
 * Holds the API service and database. UserSettingClearObserver reads its store field.
 */
public class UserSettingRepository {

    public AppDatabase database;
    public ApiService api;
    public le.b_2 store;


    public UserSettingRepository( ApiService api, AppDatabase database) {
        this.api = api;
        this.database = database;
    }


}
