/*
 * Runs RefreshTask, built around this repository, as an RxJava Completable on the io scheduler,
 * and observes its end on the Android main thread. The store field holds the subscription while it
 * is live. It is created on the first refresh call, added to in onSubscribe and pruned in
 * onComplete. The database and api fields come from the constructor.
 */
package app.repository;

import android.util.Log;

import com.vallatia.amlakplus.database.AppDatabase;

import api.ApiService;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class FirstRepository {

    public AppDatabase database;
    public ApiService api;
    /**
     * Null until refresh first runs. One CompositeDisposable is then kept and shared by every
     * later call.
     */
    public CompositeDisposable store;


    public FirstRepository( ApiService api, AppDatabase database) {
        this.database = database;
        this.api = api;
    }


    public void refresh(){
        if (store == null) {
            store = new CompositeDisposable();
        }
        // The work is built from RefreshTask, and its results are observed on the Android
        // main thread.
        Completable.fromAction(new RefreshTask(FirstRepository.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    // Kept so that onComplete can remove this exact subscription from store.
                    public Disposable disposable;
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        // The subscription is added to store here and handed to store.remove on
                        // completion. On error it is only logged.
                        store.add(disposable);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("FirstRepository", "Clear DB complete");
                        // CompositeDisposable.remove also disposes the subscription. The
                        // Completable has already ended, so this only drops it from store.
                        store.remove(disposable);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("FirstRepository", "Clear DB error : " + e.getMessage());
                    }
                });
    }

}
