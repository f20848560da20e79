package app.ui3;

import android.util.Log;

import app.repository.ErrorLogger;

/**
 * Observer for the local file insert. The handle passed to b is kept so that a can pass the same
 * one to store.g.
 */
public class InsertFileCallback implements ke.b_2 {
    public final ShowNumberSheet fragment;
    public le.d_2 insertedItem;

    public InsertFileCallback(ShowNumberSheet fragment){
        this.fragment = fragment;
    }

    @Override
    public void b(le.d_2 d) {

        insertedItem=d;
        fragment.store.b(d);

    }

    @Override
    public void a() {

        Log.i("ShowNumberBSDialog","Insert file from DB complete");
        fragment.store.g(insertedItem);
    }

    @Override
    public void c(Throwable e) {

        // Errors are only logged. The sheet and its displayed data stay as they were.
        ErrorLogger.logError(e,android.support.v4.media.a_2.a("Insert error : "),"ShowNumberBSDialog");
    }
}
