/*
 * Holds an ApiService reference, passed to the constructor, in a public field.
 */
package app.repository;

import api.ApiService;

public class AdviserRepository {
    public ApiService api;

    public AdviserRepository( ApiService api) {
        this.api = api;
    }
}
