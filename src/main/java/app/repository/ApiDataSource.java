/*
 * Wraps an ApiService in a public field that the constructor sets from its first argument.
 */
package app.repository;

import com.vallatia.amlakplus.database.AppDatabase;

import api.ApiService;

public class ApiDataSource {
    public ApiService service;

    public ApiDataSource(ApiService service, AppDatabase database) {
        this.service = service;
    }
}
