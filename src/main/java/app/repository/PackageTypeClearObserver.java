package app.repository;

import android.util.Log;

/**
 * deps.disposables must be non-null before subscribe; the handle is removed on completion but kept
 * after a failure.
 */
public class PackageTypeClearObserver implements ke.b_2 {

    public final PackageTypeRepoDeps deps;

    public PackageTypeClearObserver(PackageTypeRepoDeps deps) {
        this.deps = deps;
    }

    public le.d_2 disposable;

    // Completed
    @Override
    public void a() {
        Log.i("ChoosePackageTypeRepo", "Clear DB complete");
        deps.disposables.g(disposable);
    }

    // Failed
    @Override
    public void c(Throwable e) {
        ErrorLogger.logError(e, new StringBuilder("Clear DB error : "), "ChoosePackageTypeRepo");
    }

    // Subscribed
    @Override
    public void b(le.d_2 d) {
        disposable = d;
        deps.disposables.b(disposable);
    }
}
