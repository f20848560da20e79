package app.repository;

import android.util.Log;

/**
 * Registers its handle in deps.disposables on subscribe and removes it on completion; on failure
 * the handle stays registered.
 */
public class AddContractRepository implements ke.b_2 {
    public final PackageRepoDeps deps;

    public AddContractRepository(PackageRepoDeps deps) {
        this.deps = deps;
    }

    public le.d_2 disposable;

    // Completed
    @Override
    public void a() {
        deps.disposables.g(disposable);
        Log.i("AddContractRepository", "Insert contract to DB complete");
    }

    // Failed
    @Override
    public void c(Throwable e) {
        ErrorLogger.logError(e, new StringBuilder("Insert error : "), "AddContractRepository");
    }

    // Subscribed
    @Override
    public void b(le.d_2 d) {
        disposable = d;
        deps.disposables.b(disposable);
    }
}
