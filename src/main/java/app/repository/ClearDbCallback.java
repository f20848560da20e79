package app.repository;

import android.util.Log;

import le.d_2;

import ke.b_2;

public class ClearDbCallback implements b_2 {
    public d_2 disposable;
    public final HomeRepository repository;

    public ClearDbCallback(HomeRepository repository) {
        this.repository = repository;
    }

    @Override
    public void a() {
        Log.i("HomeRepository", "Clear DB complete");
        // Passes the handle saved in b, so b must run first; otherwise null is passed.
        repository.dao.g(disposable);
    }

    @Override
    public void b(d_2 d) {
        // Kept so that a can hand the same handle to dao.g.
        disposable = d;
        repository.dao.b(d);
    }

    @Override
    public void c(Throwable e) {
        ErrorLogger.logError(e, android.support.v4.media.a_2.a("Clear DB error : "), "HomeRepository");
    }
}
