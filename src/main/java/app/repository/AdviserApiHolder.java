/*
 * Holds one ApiService reference in a public, reassignable field.
 */
package app.repository;

import api.ApiService;

public class AdviserApiHolder {
    public ApiService api;

    public AdviserApiHolder(ApiService api) {
        this.api = api;
    }
}
