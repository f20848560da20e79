/*
 * Observes a Completable that clears user-profile data from the database. On subscribe it adds the
 * Disposable to deps.disposables, and on completion it removes it and logs. On error it only
 * passes the throwable to ErrorLogger, so the Disposable stays registered. deps.disposables must
 * be non-null before subscribing.
 */
package app.repository;

import android.util.Log;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public class UserProfileClearObserver implements CompletableObserver {
    public final UserProfileRepoDeps deps;

    public UserProfileClearObserver(UserProfileRepoDeps deps) {
        this.deps = deps;
    }

    /**
     * Written in onSubscribe and read in onComplete, so it always refers to the latest
     * subscription of this instance.
     */
    public Disposable disposable;

    // Completed
    @Override
    public void onComplete() {
        Log.i("UserProfileRepository", "Clear DB complete");
        deps.disposables.remove(disposable);
    }

    // Failed
    @Override
    public void onError(Throwable e) {
        ErrorLogger.logError(e, new StringBuilder("Clear DB error : "), "UserProfileRepository");
    }

    // Subscribed
    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        deps.disposables.add(disposable);
    }
}
