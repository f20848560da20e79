/*
 * Starts the repository's RefreshTask on an IO thread and lets a ChoosePackageDetailObserver,
 * built on the same repository, receive completion on the main thread.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.ViewModel;

import app.repository.ChoosePackageDetailObserver;
import app.repository.ContractRepoDeps;
import app.repository.RefreshTask;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ChoosePackageDetailViewModel extends ViewModel
{
    public ContractRepoDeps repository;

    /**
     * repository must be assigned first. The call returns at once without waiting for the task,
     * and task errors go to the observer's onError rather than to the caller.
     */
    public void loadPackageDetails()
    {
        ContractRepoDeps repository = this.repository;
        // the disposable holder is created on first use
        if (repository.disposables == null) {
            repository.disposables = new CompositeDisposable();
        }
        Completable.fromAction(new RefreshTask(repository)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChoosePackageDetailObserver(repository));
    }
}
