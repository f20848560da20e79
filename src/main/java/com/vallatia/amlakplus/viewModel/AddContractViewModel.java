package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.ViewModel;

import com.vallatia.amlakplus.model.Contract;

import actions.AddContractAction;
import app.repository.AddContractRepository;
import app.repository.PackageRepoDeps;
import rxandroid.AndroidSchedulers;
import rxcompletable.ObserveOnCompletable;
import rxcompletable.RepoCompletable;
import rxcore.Completable;
import rxcore.Scheduler;
import rxdisposables.DisposableSet;
import rxplugins.RxJavaPlugins;
import rxschedulers.Schedulers;
import util.HiltPreconditions;

/**
 * Adds a contract through the repository, which must be assigned before addContract is called.
 */
public class AddContractViewModel extends ViewModel
{
    public PackageRepoDeps repository;

    /**
     * The action runs on the IO scheduler and its result reaches AddContractRepository on the main
     * thread. A null repository throws NullPointerException before anything is scheduled.
     */
    public void addContract(Contract contract)
    {
        PackageRepoDeps infoViewModel = repository;
        // the disposable holder is created on first use
        if (infoViewModel.disposables == null) {
            infoViewModel.disposables = new DisposableSet(0);
        }
        AddContractAction action = new AddContractAction(infoViewModel, contract);
        Completable completable = new RepoCompletable(action).subscribeOn(Schedulers.IO);
        Scheduler scheduler = AndroidSchedulers.mainThread();
        AddContractRepository observer = new AddContractRepository(infoViewModel);
        // results are delivered on the main thread
        try {
            // Any failure while subscribing other than a NullPointerException or a fatal error
            // goes to RxJavaPlugins and is rethrown wrapped in a NullPointerException.
            completable.subscribe(new ObserveOnCompletable.ObserveOnObserver(observer, scheduler));
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            HiltPreconditions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }
    }
}
