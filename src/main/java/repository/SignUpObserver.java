/*
 * CompletableObserver that registers its subscription in the repository's shared disposables
 * collection, so the repository can dispose the clear along with its other work. The handle is
 * kept in a field because onComplete must remove the same instance it added.
 */
package repository;

import android.util.Log;

import app.repository.SignUpRepository;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Watches the database clear that runs when the user leaves the sign-up form
 * (SignUpBackCallback). repository.disposables must be non-null before subscribe; the handle is
 * removed on completion and kept after a failure.
 */
public class SignUpObserver implements CompletableObserver {
    public final SignUpRepository repository;
    public Disposable disposable;

    public SignUpObserver(SignUpRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stored before it is added, so onComplete removes exactly the instance that was
        // registered.
        disposable = d;
        repository.disposables.add(disposable);
    }

    @Override
    public void onComplete() {
        Log.i("SignUpRepository", "Clear DB complete");
        repository.disposables.remove(disposable);
    }

    @Override
    public void onError(Throwable e) {
        // Only logs the failure; nothing is retried.
        Log.i("SignUpRepository", "Clear DB error : " + e.getMessage());
    }
}
