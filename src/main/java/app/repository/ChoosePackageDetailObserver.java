package app.repository;

import android.util.Log;

import ke.b_2;
import le.d_2;

/**
 * Registers its d_2 in b() and hands the same one to disposables.g on completion.
 */
public class ChoosePackageDetailObserver implements b_2 {
    public d_2 disposable;
    public final ContractRepoDeps repository;

    public ChoosePackageDetailObserver(final ContractRepoDeps repository) {
        this.repository = repository;
    }

    @Override
    public void b(d_2 d) {
        // Kept in a field because a() must pass this exact instance to disposables.g.
        disposable = d;
        repository.disposables.b(disposable);
    }

    @Override
    public void a() {
        Log.i("ChoosePackageDetailRepo", "Clear DB complete");
        repository.disposables.g(disposable);
    }

    @Override
    public void c(Throwable e) {
        // The error path only logs; disposables.g is not called here.
        ErrorLogger.logError(e, new StringBuilder("Clear DB error : "), "ChoosePackageDetailRepo");
    }
}
