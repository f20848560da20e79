package app.repository;

import android.util.Log;

import com.vallatia.amlakplus.database.AppDatabase;

import api.ApiService;
import je.AndroidSchedulers;
import ke.CompletableObserver;
import le.Disposable;

/**
 * Holds the API service and database, and runs the database work started by refresh.
 */
public class FirstRepository {

    public AppDatabase database;
    public ApiService api;
    public le.b_2 store;


    public FirstRepository( ApiService api, AppDatabase database) {
        this.database = database;
        this.api = api;
    }


    public void refresh(){
        // store stays null until the first refresh and is then reused on later calls.
        if (store == null) {
            store = new le.b_2(0);
        }
        // The work is built from AddFolderComponent, and its results are observed on the Android
        // main thread.
        new re.a_2(new AddFolderComponent(FirstRepository.this))
                .d(ze.a_2.b)
                .a(AndroidSchedulers.mainThread())
                .b(new CompletableObserver() {
                    public Disposable disposable;
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        // The subscription is added to store here and handed to store.g on
                        // completion. On error it is only logged.
                        store.b(disposable);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("FirstRepository", "Clear DB complete");
                        store.g(disposable);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("FirstRepository", "Clear DB error : " + e.getMessage());
                    }
                });
    }

}
