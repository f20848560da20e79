/*
 * Keeps an ApiService in a public field, assigned once in the constructor.
 */
package app.repository;

import api.ApiService;

public class RemoteDataSource {
    public ApiService service;

    public RemoteDataSource(ApiService service) {
        this.service = service;
    }
}
