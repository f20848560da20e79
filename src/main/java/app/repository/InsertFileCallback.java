package app.repository;

import android.util.Log;

import le.d_2;

import ke.b_2;

public class InsertFileCallback implements b_2 {
    public d_2 disposable;
    public final CreateFileRepository repository;

    public InsertFileCallback(CreateFileRepository repository) {
        this.repository = repository;
    }

    @Override
    public void a() {
        // Uses the handle stored by b. If b has not run, null is passed to dao.g.
        repository.dao.g(disposable);
        Log.i("CreateFileRepository", "Insert file to DB complete");
    }

    @Override
    public void b(d_2 d) {
        // Saved so that a can pass the same handle to dao.g.
        disposable = d;
        repository.dao.b(d);
    }

    @Override
    public void c(Throwable e) {
        ErrorLogger.logError(e, android.support.v4.media.a_2.a("Insert error : "), "CreateFileRepository");
    }
}
