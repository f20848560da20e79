/*
 * Observes the Completable for a contract insert into the database. On subscribe it stores the
 * Disposable and adds it to the shared deps.disposables container. On completion it removes that
 * same entry and logs. On error it only hands the throwable to ErrorLogger, and the entry stays in
 * the container.
 */
package app.repository;

import android.util.Log;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public class AddContractRepository implements CompletableObserver {
    /**
     * The constructor reads nothing from deps; the observer callbacks use only its disposables
     * field.
     */
    public final PackageRepoDeps deps;

    public AddContractRepository(PackageRepoDeps deps) {
        this.deps = deps;
    }

    public Disposable disposable;

    // Completed
    @Override
    public void onComplete() {
        deps.disposables.remove(disposable);
        Log.i("AddContractRepository", "Insert contract to DB complete");
    }

    // Failed
    @Override
    public void onError(Throwable e) {
        ErrorLogger.logError(e, new StringBuilder("Insert error : "), "AddContractRepository");
    }

    // Subscribed
    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        deps.disposables.add(disposable);
    }
}
