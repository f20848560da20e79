/*
 * Clears the user profile's data by running a RefreshTask on the IO scheduler and reporting to
 * UserProfileClearObserver on the main thread.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.ViewModel;

import app.repository.RefreshTask;
import app.repository.UserProfileClearObserver;
import app.repository.UserProfileRepoDeps;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.core.Completable;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class UserProfileViewModel extends ViewModel {

    public UserProfileRepoDeps repository;

    /**
     * The repository's disposables field is set to a new CompositeDisposable only if it is null,
     * so repeated calls keep the same container. The repository is passed to both the task and the
     * observer.
     */
    public void clearData() {
        UserProfileRepoDeps repository = this.repository;
        if (repository.disposables == null) {
            repository.disposables = new CompositeDisposable();
        }
        RefreshTask task = new RefreshTask(repository);
        Completable.fromAction(task).
                subscribeOn(Schedulers.io()).observeOn
                        (AndroidSchedulers.mainThread()).
                subscribe(new UserProfileClearObserver(repository));
    }
}
