/*
 * Sends a contract through the shared repository holder off the main thread. A DispatchTask
 * carrying the repository and the contract runs on an IO thread, and an AddContractRepository
 * observer built on the same repository receives completion or error on the main thread.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.ViewModel;

import com.vallatia.amlakplus.model.Contract;

import app.callbacks.DispatchTask;
import app.repository.AddContractRepository;
import app.repository.PackageRepoDeps;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.exceptions.Exceptions;

public class AddContractViewModel extends ViewModel
{
    public PackageRepoDeps repository;

    /**
     * repository must be set beforehand; a null field fails at the disposables check with a
     * NullPointerException.
     */
    public void addContract(Contract contract)
    {
        PackageRepoDeps infoViewModel = repository;
        // the disposable holder is created on first use
        if (infoViewModel.disposables == null) {
            infoViewModel.disposables = new CompositeDisposable();
        }
        DispatchTask action = new DispatchTask(infoViewModel, contract);
        Completable completable = Completable.fromAction(action::run).subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        AddContractRepository observer = new AddContractRepository(infoViewModel);
        // results are delivered on the main thread
        try {
            // A NullPointerException thrown inside subscribe is rethrown as is. Any other failure
            // is checked for fatality, reported to the RxJava global error handler and rethrown
            // wrapped in a NullPointerException.
            completable.observeOn(scheduler).subscribe(observer);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }
    }
}
