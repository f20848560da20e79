package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.vallatia.amlakplus.model.File;

import app.repository.BuilderFileViewModelRepository;
import app.repository.UserRegionsRepository;

import app.download.paging.MultiFilterSourceFactory;

import coroutines.BackgroundExecutor;
import coroutines.GlobalCoroutineScope;

import executors.TaskExecutors;

import util.HiltPreconditions;

import app.model2.EstateFilter;

import paging.Resource;
import paging.PagingDataSource;
import paging.LiveListBuilder;
import paging.FetchingDataSourceFactory;

public class BuilderFileViewModel extends ViewModel
{
    public LiveData<Resource<File>> files;

    public MultiFilterSourceFactory dataSourceFactory;

    public BuilderFileViewModelRepository repository;

    public UserRegionsRepository fileRepository;

    /**
     * Builds a new paged file list from the given token and filter. dataSourceFactory must be set
     * before this is called.
     */
    public void loadFiles(String token,
                          EstateFilter fileFilterData) {
        MultiFilterSourceFactory dataSourceFactory = this.dataSourceFactory;
        // Token and filter are stored on the shared factory first, replacing any values left by an
        // earlier call.
        dataSourceFactory.token = token;
        dataSourceFactory.filterData = fileFilterData;
        // These are the same settings as the other paged list view models. 45 is three times 15.
        Resource.Config config = new Resource.Config(15, 15, true, 45, Integer.MAX_VALUE);
        MultiFilterSourceFactory dataSourceFactory2 = dataSourceFactory;
        GlobalCoroutineScope scope = GlobalCoroutineScope.INSTANCE;
        BackgroundExecutor backgroundExecutor2 = HiltPreconditions.toDispatcher(TaskExecutors.IO_EXECUTOR);
        FetchingDataSourceFactory fetchingDataSourceFactory = new FetchingDataSourceFactory(backgroundExecutor2, dataSourceFactory2);
        PagingDataSource pagingDataSource = new PagingDataSource<>(backgroundExecutor2, fetchingDataSourceFactory);
        // Fetching runs on the IO executor and results are posted on the main executor. Each call
        // assigns a fresh LiveData, so observers of the old one get nothing more.
        this.files = new LiveListBuilder<>(scope, null, config, pagingDataSource, HiltPreconditions.toDispatcher(TaskExecutors.MAIN_EXECUTOR), backgroundExecutor2);
    }

}
