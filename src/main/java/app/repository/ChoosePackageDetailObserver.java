package app.repository;

import android.util.Log;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Registers its Disposable in onSubscribe() and hands the same one to disposables.remove on completion.
 */
public class ChoosePackageDetailObserver implements CompletableObserver {
    public Disposable disposable;
    public final ContractRepoDeps repository;

    public ChoosePackageDetailObserver(final ContractRepoDeps repository) {
        this.repository = repository;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kept in a field because onComplete() must pass this exact instance to disposables.remove.
        disposable = d;
        repository.disposables.add(disposable);
    }

    @Override
    public void onComplete() {
        Log.i("ChoosePackageDetailRepo", "Clear DB complete");
        repository.disposables.remove(disposable);
    }

    @Override
    public void onError(Throwable e) {
        // The error path only logs; disposables.remove is not called here.
        ErrorLogger.logError(e, new StringBuilder("Clear DB error : "), "ChoosePackageDetailRepo");
    }
}
