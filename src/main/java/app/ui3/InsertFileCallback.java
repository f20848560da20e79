/*
 * Observer for the local insert started in PhoneLinkCallback. While the insert runs, it keeps its
 * subscription in the sheet's CompositeDisposable, so disposing that store cancels the insert.
 */
package app.ui3;

import android.util.Log;

import app.repository.ErrorLogger;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public class InsertFileCallback implements CompletableObserver {
    public final ShowNumberSheet fragment;
    public Disposable insertedItem;

    public InsertFileCallback(ShowNumberSheet fragment){
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

        insertedItem=d;
        fragment.store.add(d);

    }

    @Override
    public void onComplete() {

        Log.i("ShowNumberBSDialog","Insert file from DB complete");
        // remove takes the finished subscription out of the store and disposes it; onError only
        // logs and leaves the subscription there.
        fragment.store.remove(insertedItem);
    }

    @Override
    public void onError(Throwable e) {

        ErrorLogger.logError(e,new StringBuilder().append("Insert error : "),"ShowNumberBSDialog");
    }
}
