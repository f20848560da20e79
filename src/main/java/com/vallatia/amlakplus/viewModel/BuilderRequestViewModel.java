package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import repository.BuilderRequestRepository;

import app.download.paging.MultiFilterSourceFactory;

import coroutines.BackgroundExecutor;
import coroutines.GlobalCoroutineScope;

import executors.TaskExecutors;

import util.HiltPreconditions;

import app.model2.Offer;
import app.model2.AmountFilter;

import paging.Resource;
import paging.PagingDataSource;
import paging.LiveListBuilder;
import paging.FetchingDataSourceFactory;

public class BuilderRequestViewModel extends ViewModel
{
    public LiveData<Resource<Offer>> requests;

    public MultiFilterSourceFactory dataSourceFactory;

    public BuilderRequestRepository repository;

    /**
     * Builds a new paged request list. dataSourceFactory must be set before this is called.
     */
    public void loadRequests(String token,
                             AmountFilter filterData)
    {
        MultiFilterSourceFactory dataSourceFactory = this.dataSourceFactory;
        // Token and filter are stored on the shared factory before the list is built, replacing
        // earlier values.
        dataSourceFactory.token = token;
        dataSourceFactory.filterData = filterData;
        // These are the same settings as the other paged list view models. 45 is three times 15.
        Resource.Config config = new Resource.Config(15, 15, true, 45, Integer.MAX_VALUE);
        MultiFilterSourceFactory dataSourceFactory2 = dataSourceFactory;
        GlobalCoroutineScope scope = GlobalCoroutineScope.INSTANCE;
        BackgroundExecutor backgroundExecutor2 = HiltPreconditions.toDispatcher(TaskExecutors.IO_EXECUTOR);
        FetchingDataSourceFactory fetchingDataSourceFactory = new FetchingDataSourceFactory(backgroundExecutor2, dataSourceFactory2);
        PagingDataSource pagingDataSource = new PagingDataSource<>(backgroundExecutor2, fetchingDataSourceFactory);
        // Loading runs on the IO executor and results are delivered on the main executor. requests
        // is replaced on every call, so observers must re-attach.
        this.requests = new LiveListBuilder<>(scope, null, config, pagingDataSource, HiltPreconditions.toDispatcher(TaskExecutors.MAIN_EXECUTOR), backgroundExecutor2);
    }

}
