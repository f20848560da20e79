package app.repository;

import android.util.Log;

/**
 * Adds its handle to deps.disposables on subscribe and removes it on completion; a failure only
 * logs, leaving the handle registered.
 */
public class UserProfileClearObserver implements ke.b_2 {
    public final UserProfileRepoDeps deps;

    public UserProfileClearObserver(UserProfileRepoDeps deps) {
        this.deps = deps;
    }

    public le.d_2 disposable;

    // Completed
    @Override
    public void a() {
        Log.i("UserProfileRepository", "Clear DB complete");
        deps.disposables.g(disposable);
    }

    // Failed
    @Override
    public void c(Throwable e) {
        ErrorLogger.logError(e, new StringBuilder("Clear DB error : "), "UserProfileRepository");
    }

    // Subscribed
    @Override
    public void b(le.d_2 d) {
        disposable = d;
        deps.disposables.b(disposable);
    }
}
