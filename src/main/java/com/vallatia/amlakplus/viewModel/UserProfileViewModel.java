package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.ViewModel;

import repository.RefreshTask;
import app.repository.UserProfileClearObserver;
import app.repository.UserProfileRepoDeps;

import rxandroid.MainSchedulers;

import rxdisposables.ContractDatabase;

import rxoperators.Completable;

import rxschedulers.SchedulerFactory;

public class UserProfileViewModel extends ViewModel {

    public UserProfileRepoDeps profileRepository;

    /**
     * Runs RefreshTask on the IO scheduler after making sure a database holder exists;
     * UserProfileClearObserver alone receives the outcome.
     */
    public void refreshProfile() {
        UserProfileRepoDeps repository = this.profileRepository;
        if (repository.database == null) {
            repository.database = new ContractDatabase(0);
        }
        RefreshTask task = new RefreshTask(repository);
        new Completable(task).
                subscribeOn(SchedulerFactory.IO).observeOn
                        (MainSchedulers.main()).
                subscribe(new UserProfileClearObserver(repository));
    }
}
