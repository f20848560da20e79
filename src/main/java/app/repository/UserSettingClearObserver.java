/*
 * Completable observer that registers its subscription in the repository's shared store on
 * subscribe and removes it on completion. It logs either outcome.
 */
package app.repository;

import android.util.Log;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.CompletableObserver;

public class UserSettingClearObserver implements CompletableObserver {

    public Disposable disposable;
    public final UserSettingRepository repository;

    public UserSettingClearObserver(UserSettingRepository UserSettingRepository) {
        this.repository = UserSettingRepository;
    }

    @Override
    public void onComplete() {
        Log.i("UserSettingRepository", "Clear DB complete");
        repository.store.remove(disposable);
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        // repository.store must already hold a CompositeDisposable when this runs, because it is
        // dereferenced here.
        repository.store.add(disposable);
    }

    @Override
    public void onError(Throwable e) {
        Log.i("UserSettingRepository", "Clear DB error : " + e.getMessage());
    }
}
