package app.repository;

import android.util.Log;

import ke.b_2;
import le.d_2;

/**
 * Registers its d_2 with repository.dao in b() and passes the same one to dao.g on completion.
 */
public class UserAccountClearObserver implements b_2 {
    public d_2 disposable;
    public final UserAccountRepository repository;

    public UserAccountClearObserver(final UserAccountRepository repository) {
        this.repository = repository;
    }

    @Override
    public void b(d_2 d) {
        disposable = d;
        // dao is not set by the repository constructor, so it must be assigned before b() runs.
        repository.dao.b(disposable);
    }

    @Override
    public void a() {
        Log.i("UserAccountRepository", "Clear DB complete");
        repository.dao.g(disposable);
    }

    @Override
    public void c(Throwable e) {
        // Only logs here; dao.g is not called on this path.
        ErrorLogger.logError(e, new StringBuilder("Clear DB error : "), "UserAccountRepository");
    }
}
