package app.repository;

import com.vallatia.amlakplus.database.AppDatabase;

import api.ApiService;

import le.b_2;

public class HomeRepository {
    public ApiService service;
    /**
     * Not set by the constructor. Assign it before ClearDbCallback runs, since that callback calls
     * dao methods.
     */
    public b_2 dao;
    public AppDatabase database;

    public HomeRepository(ApiService service, AppDatabase database) {
        this.service = service;
        this.database = database;
    }
}
