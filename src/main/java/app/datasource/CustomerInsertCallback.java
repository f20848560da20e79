package app.datasource;

import android.util.Log;

import app.repository.ErrorLogger;

/**
 * Forwards insert progress to owner.repository, which saveCustomers creates before building this
 * callback.
 */
public class CustomerInsertCallback implements ke.b_2 {

    public le.d_2 entity;
    public final CustomerDataSource owner;

    public CustomerInsertCallback(CustomerDataSource owner) {
        this.owner = owner;
    }

    @Override
    public void b(le.d_2 d) {
        entity = d;
        owner.repository.b(d);
    }

    @Override
    public void a() {
        Log.i("CustomerDataSource", "Insert to DB complete");
        // Passes the entity last stored by b, which is null if b never ran.
        owner.repository.g(entity);
    }

    @Override
    public void c(Throwable e) {
        ErrorLogger.logError(e, new StringBuilder("Insert error : "), "CustomerDataSource");
    }
}
