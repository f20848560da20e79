/*
 * Holds an ApiService reference, passed to the constructor, in a public field.
 */
package app.repository;

import api.ApiService;

public class AdRepository {
    public ApiService api;

    public AdRepository( ApiService api) {
        this.api = api;
    }
}
