/*
 * Wraps an ApiService reference in a public, mutable field.
 */
package app.repository;

import api.ApiService;

public class ApiServiceHolder {

    public ApiService apiService;

    public ApiServiceHolder(ApiService apiService)
    {
        this.apiService = apiService;
    }
}
