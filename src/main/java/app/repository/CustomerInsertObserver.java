package app.repository;

import android.util.Log;

import ke.b_2;
import le.d_2;

/**
 * Registers its d_2 in b() and hands the same one to disposables.g on completion.
 */
public class CustomerInsertObserver implements b_2 {
    public d_2 disposable;
    public final CustomerRepository repository;

    public CustomerInsertObserver(final CustomerRepository repository) {
        this.repository = repository;
    }

    @Override
    public void b(d_2 d) {
        // Kept in a field because a() must pass this exact instance to disposables.g.
        disposable = d;
        repository.disposables.b(disposable);
    }

    @Override
    public void a() {
        repository.disposables.g(disposable);
        Log.i("CustomerRepository", "Insert customer to DB complete");
    }

    @Override
    public void c(Throwable e) {
        // The error path only logs; disposables.g is not called here.
        ErrorLogger.logError(e, new StringBuilder("Insert error : "), "CustomerRepository");
    }
}
