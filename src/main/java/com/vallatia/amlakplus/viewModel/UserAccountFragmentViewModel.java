/*
 * Manages the account screen with one UserAccountRepository. It can clear local data in the
 * background and load the account's first-page data.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.FirstPageCallback;
import app.repository.RefreshTask;
import app.repository.UserAccountClearObserver;
import app.repository.UserAccountRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.response2.ApiResponse;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.core.Completable;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class UserAccountFragmentViewModel extends ViewModel {

    public UserAccountRepository accountRepository;
    public MutableLiveData<ApiResponse> accountLiveData;


    /**
     * Creates the repository's dao container only when it is null. RefreshTask runs on the IO
     * scheduler, and UserAccountClearObserver receives the result on the main thread.
     */
    public void clearSession(){
        UserAccountRepository repository = this.accountRepository;
        if (repository.dao == null) {
            repository.dao = new CompositeDisposable();
        }
        RefreshTask task = new RefreshTask(repository);
        Completable.fromAction(task).
                subscribeOn(Schedulers.io()).observeOn
                        (AndroidSchedulers.mainThread()).
                subscribe(new UserAccountClearObserver(repository));
    }


    /**
     * Sends the first-page request using the "Bearer " token. The new LiveData is stored in
     * accountLiveData before it is returned, replacing any earlier one, and FirstPageCallback
     * fills it once the response arrives.
     */
    public MutableLiveData<ApiResponse> loadAccount(String s){
        UserAccountRepository repository = this.accountRepository;
        MutableLiveData<ApiResponse> liveData = new MutableLiveData<>();
        repository.apiService.getFirstPage("Bearer " + s).enqueue(new FirstPageCallback(repository, liveData));
        accountLiveData = liveData;
        return liveData;
    }
}
