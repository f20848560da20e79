package app.ui3;

import android.util.Log;

import app.repository.ErrorLogger;

/**
 * Handles the delete completable. The handle received in b() is kept so that a() can give the same
 * one back to the presenter.
 */
public class DeleteCustomerCompletableCallback implements ke.b_2 {
    public le.d_2 disposable;
    public final DeleteCustomerDialog dialog;
    public DeleteCustomerCompletableCallback(DeleteCustomerDialog dialog) {this.dialog = dialog;}
    @Override
    public void b(le.d_2 d) {disposable = d;
        dialog.presenter.b(d);
    }
    @Override
    public void a() {
        Log.i("DeleteCustomerDialog","Delete customer from DB complete");
        dialog.presenter.g(disposable);
    }
    @Override
    public void c(Throwable e) {ErrorLogger.logError(e, new StringBuilder("Delete error : "), "DeleteCustomerDialog");}
}
