package app.repository;

import android.util.Log;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Registers its Disposable with repository.dao in onSubscribe() and passes the same one to dao.remove on completion.
 */
public class UserAccountClearObserver implements CompletableObserver {
    public Disposable disposable;
    public final UserAccountRepository repository;

    public UserAccountClearObserver(final UserAccountRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        // dao is not set by the repository constructor, so it must be assigned before onSubscribe() runs.
        repository.dao.add(disposable);
    }

    @Override
    public void onComplete() {
        Log.i("UserAccountRepository", "Clear DB complete");
        repository.dao.remove(disposable);
    }

    @Override
    public void onError(Throwable e) {
        // Only logs here; dao.remove is not called on this path.
        ErrorLogger.logError(e, new StringBuilder("Clear DB error : "), "UserAccountRepository");
    }
}
