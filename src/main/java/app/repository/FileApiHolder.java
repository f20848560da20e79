/*
 * Holds one ApiService reference in a public, reassignable field.
 */
package app.repository;

import api.ApiService;

public class FileApiHolder {
    public ApiService api;

    public FileApiHolder(ApiService api) {
        this.api = api;
    }
}
