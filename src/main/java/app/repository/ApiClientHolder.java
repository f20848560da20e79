/*
 * Holds a ContractRepository in a public field set once by the constructor.
 */
package app.repository;

import app.db.cursor.ContractRepository;

public class ApiClientHolder {
    public ContractRepository client;

    public ApiClientHolder(ContractRepository client) {
        this.client = client;
    }
}
