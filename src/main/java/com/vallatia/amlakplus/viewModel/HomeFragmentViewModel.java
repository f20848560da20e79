/*
 * Gives the home screen a summary request, a promotions request and a local data clear, all
 * through one HomeRepository. Each request returns a new LiveData that a callback fills later, and
 * stores it in a field so it can be read again. The clear runs a RefreshTask on the IO scheduler
 * and reports to ClearDbCallback on the main thread.
 */
package com.vallatia.amlakplus.viewModel;

import promotion.PackageListResponse;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.BuilderPromotionCallback;
import app.repository.ClearDbCallback;
import app.repository.FirstPageCallback3;
import app.repository.HomeRepository;
import app.repository.RefreshTask;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.response2.ApiResponse;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.core.Completable;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class HomeFragmentViewModel extends ViewModel {

    public HomeRepository homeRepository;
    public LiveData<ApiResponse> summaryLiveData;
    public LiveData<PackageListResponse> statsLiveData;

    /**
     * Creates the repository's dao CompositeDisposable only if it is missing, then runs
     * RefreshTask in the background. ClearDbCallback gets the repository, so it can reach that
     * same container.
     */
    public void clearUserData() {
        HomeRepository repository = this.homeRepository;
        if (repository.dao == null) {
            repository.dao = new CompositeDisposable();
        }
        RefreshTask task = new RefreshTask(repository);
        Completable.fromAction(task).
                subscribeOn(Schedulers.io()).observeOn
                        (AndroidSchedulers.mainThread()).
                subscribe(new ClearDbCallback(repository));
    }

    /**
     * Each call replaces summaryLiveData with a new LiveData. An observer on the previous object
     * never gets this call's result.
     */
    public LiveData<ApiResponse> loadSummary(String token) {
        HomeRepository repository = this.homeRepository;
        MutableLiveData<ApiResponse> liveData = new MutableLiveData<>();
        repository.service.getFirstPage("Bearer " + token).enqueue(new FirstPageCallback3(repository, liveData));
        summaryLiveData = liveData;
        return liveData;
    }

    /**
     * Requests promotions using the "Bearer " token. The result goes into statsLiveData, replacing
     * whatever was there before.
     */
    public LiveData<PackageListResponse> loadStats(String s) {
        HomeRepository repository = this.homeRepository;
        MutableLiveData<PackageListResponse> liveData = new MutableLiveData<>();
        repository.service.getPromotions("Bearer " + s).enqueue(new BuilderPromotionCallback(repository, liveData));
        statsLiveData = liveData;
        return liveData;
    }
}
