/*
 * Holds ApiService, AppDatabase and a CompositeDisposable dao, in which InsertFileCallback adds
 * its subscription and removes it on completion.
 */
package app.repository;

import com.vallatia.amlakplus.database.AppDatabase;

import api.ApiService;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class CreateFileRepository {
    public ApiService service;
    public CompositeDisposable dao;
    public AppDatabase database;

    public CreateFileRepository(ApiService service, AppDatabase database) {
        this.service = service;
        this.database = database;
    }
}
