/*
 * Drives the file list screen. A paged file list is built from a filter set on the shared data
 * source factory. Region details, bookmarking and sharing are handed off to repositories, each of
 * which returns its own LiveData. Search-history entries are saved on the IO scheduler, with
 * results ignored. listLiveData and listData point to one MutableLiveData object.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallatia.amlakplus.model.File;

import app.model2.EstateFilter;
import app.model2.FileSearchHistory;

import app.download.paging.FileDataSourceFactory;

import app.repository.FileRepository;
import app.repository.UserRegionsRepository;

import app.callbacks.DispatchTask;

import region.RegionsResponse;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.CompletableObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Completable;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.repository.ApiClientHolder;

import bookmark.ApiResult;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class FileingViewModel extends ViewModel {

    public MutableLiveData<List<FileSearchHistory>> listLiveData;
    /**
     * The chained assignment makes both fields point to one object: listLiveData can be written,
     * and listData is read-only.
     */
    public LiveData<List<FileSearchHistory>> listData = listLiveData = new MutableLiveData<>();
    public FileDataSourceFactory dataSource;
    public LiveData<PagedList<File>> files;
    public FileRepository repository;
    public UserRegionsRepository fileDetailRepository;
    public ApiClientHolder fileDataRepository;

    /**
     * Overwrites the factory's filterQuery and filters, then builds a new paged LiveData of
     * 15-item pages with a first load of 45. Observers must switch to the new files object.
     */
    public void loadFiles(String token, EstateFilter filters) {
        FileDataSourceFactory factory = dataSource;
        factory.filterQuery = token;
        factory.filters = filters;
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(45).build();
        // Paged list fed by the data source factory, loading on the IO dispatcher
        this.files = new LivePagedListBuilder<>(factory, config).build();
    }

    /**
     * Asks for the user's regions with the flag set to false. The repository creates the LiveData
     * and fills it.
     */
    public LiveData<RegionsResponse> getFileDetails(String token) {
        return fileDetailRepository.fetchUserRegions(token, false);
    }

    /**
     * Passes the id and value straight to the repository, which returns the LiveData for the
     * bookmark result.
     */
    public MutableLiveData<ApiResult> bookmarkFile(String id, long obj) {
        return repository.getBookmark(id, obj);
    }

    /**
     * Does the same work as loadFiles, step by step: the factory is reset and a new files LiveData
     * takes the place of the old one.
     */
    public void refreshFiles(String token, EstateFilter filters) {
        FileDataSourceFactory factory = dataSource;
        factory.filterQuery = token;
        factory.filters = filters;
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(45).build();
        this.files = new LivePagedListBuilder<>(factory, config).build();
    }

    /**
     * Runs the save on the IO scheduler and the observer on the main thread. All three observer
     * callbacks are empty, so nothing reports success or failure, and the subscription is never
     * stored.
     */
    public void saveSearchHistory(FileSearchHistory fileHistory) {
        Completable.fromAction(new DispatchTask(this, fileHistory)::run).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onError(Throwable el) {
            }
        });
    }

    /**
     * This reads the source's status field rather than state, and the factory must already hold a
     * source.
     */
    public MutableLiveData<String> getStatus() {
        return dataSource.source.status;
    }

    /**
     * Hands the id and region value to the repository's getReport and returns its LiveData.
     */
    public LiveData<share.ApiResponse> shareFile(String id, long userRegion) {
        return repository.getReport(id, userRegion);
    }

}
