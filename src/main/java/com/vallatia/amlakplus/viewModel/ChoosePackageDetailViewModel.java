package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.ViewModel;

import app.repository.ChoosePackageDetailObserver;
import app.repository.ContractRepoDeps;
import repository.RepositoryAction;

import rxandroid.AndroidSchedulers;
import rxcompletable.RepoCompletable;
import rxdisposables.DisposableSet;
import rxschedulers.Schedulers;

public class ChoosePackageDetailViewModel extends ViewModel
{
    public ContractRepoDeps repository;

    /**
     * Runs the repository action on the IO scheduler, and ChoosePackageDetailObserver receives the
     * result on the main thread. The repository must be assigned before this call.
     */
    public void loadPackageDetails()
    {
        ContractRepoDeps repository = this.repository;
        // the disposable holder is created on first use
        if (repository.disposables == null) {
            repository.disposables = new DisposableSet(0);
        }
        new RepoCompletable(new RepositoryAction(repository)).subscribeOn(Schedulers.IO).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChoosePackageDetailObserver(repository));
    }
}
