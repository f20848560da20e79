package app.repository;

import android.util.Log;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.CompletableObserver;

public class ClearDbCallback implements CompletableObserver {
    public Disposable disposable;
    public final HomeRepository repository;

    public ClearDbCallback(HomeRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onComplete() {
        Log.i("HomeRepository", "Clear DB complete");
        // Passes the handle saved in onSubscribe, so onSubscribe must run first; otherwise null is passed.
        repository.dao.remove(disposable);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kept so that onComplete can hand the same handle to dao.remove.
        disposable = d;
        repository.dao.add(d);
    }

    @Override
    public void onError(Throwable e) {
        ErrorLogger.logError(e, new StringBuilder().append("Clear DB error : "), "HomeRepository");
    }
}
