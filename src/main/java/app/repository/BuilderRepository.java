/*
 * Keeps an ApiService in a public field set by its constructor.
 */
package app.repository;

import api.ApiService;

public class BuilderRepository {
    public ApiService service;

    public BuilderRepository(ApiService service) {
        this.service = service;
    }
}
