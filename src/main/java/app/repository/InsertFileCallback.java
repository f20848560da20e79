package app.repository;

import android.util.Log;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.CompletableObserver;

public class InsertFileCallback implements CompletableObserver {
    public Disposable disposable;
    public final CreateFileRepository repository;

    public InsertFileCallback(CreateFileRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onComplete() {
        // Uses the handle stored by onSubscribe. If onSubscribe has not run, null is passed to dao.remove.
        repository.dao.remove(disposable);
        Log.i("CreateFileRepository", "Insert file to DB complete");
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Saved so that onComplete can pass the same handle to dao.remove.
        disposable = d;
        repository.dao.add(d);
    }

    @Override
    public void onError(Throwable e) {
        ErrorLogger.logError(e, new StringBuilder().append("Insert error : "), "CreateFileRepository");
    }
}
