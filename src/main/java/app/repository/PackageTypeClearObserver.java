/*
 * Observes a Completable that clears package-type data from the database. On subscribe it
 * registers the Disposable in deps.disposables, and on completion it removes it and logs. On error
 * it only passes the throwable to ErrorLogger, so the Disposable stays registered.
 * deps.disposables must be non-null before subscribing.
 */
package app.repository;

import android.util.Log;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public class PackageTypeClearObserver implements CompletableObserver {

    public final PackageTypeRepoDeps deps;

    public PackageTypeClearObserver(PackageTypeRepoDeps deps) {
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
        Log.i("ChoosePackageTypeRepo", "Clear DB complete");
        deps.disposables.remove(disposable);
    }

    // Failed
    @Override
    public void onError(Throwable e) {
        ErrorLogger.logError(e, new StringBuilder("Clear DB error : "), "ChoosePackageTypeRepo");
    }

    // Subscribed
    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        deps.disposables.add(disposable);
    }
}
