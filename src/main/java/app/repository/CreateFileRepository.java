package app.repository;

import com.vallatia.amlakplus.database.AppDatabase;

import api.ApiService;

import le.b_2;

public class CreateFileRepository {
    public ApiService service;
    /**
     * Not set by the constructor. Assign it before InsertFileCallback runs, since that callback
     * calls dao methods.
     */
    public b_2 dao;
    public AppDatabase database;

    public CreateFileRepository(ApiService service, AppDatabase database) {
        this.service = service;
        this.database = database;
    }
}
