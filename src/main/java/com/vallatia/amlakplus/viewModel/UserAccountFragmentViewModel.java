package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.FirstPageCallback;
import repository.RefreshTask;
import app.repository.UserAccountClearObserver;
import app.repository.UserAccountRepository;

import rxandroid.MainSchedulers;

import profile.ApiResponse;

import rxdisposables.ContractDatabase;

import rxoperators.Completable;

import rxschedulers.SchedulerFactory;

public class UserAccountFragmentViewModel extends ViewModel {

    public UserAccountRepository accountRepository;
    public MutableLiveData<ApiResponse> accountLiveData;


    /**
     * Runs RefreshTask on IO, creating the database holder first if it is missing; only
     * UserAccountClearObserver sees the result.
     */
    public void refreshAccount(){
        UserAccountRepository repository = this.accountRepository;
        if (repository.database == null) {
            repository.database = new ContractDatabase(0);
        }
        RefreshTask task = new RefreshTask(repository);
        new Completable(task).
                subscribeOn(SchedulerFactory.IO).observeOn
                        (MainSchedulers.main()).
                subscribe(new UserAccountClearObserver(repository));
    }


    /**
     * Each call sends a new request and points accountLiveData at its holder, replacing the
     * previous one.
     */
    public MutableLiveData<ApiResponse> loadAccount(String s){
        UserAccountRepository repository = this.accountRepository;
        MutableLiveData<ApiResponse> liveData = new MutableLiveData<>();
        repository.apiService.fetchAccount("Bearer " + s).enqueue(new FirstPageCallback(repository, liveData));
        accountLiveData = liveData;
        return liveData;
    }
}
