package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import adviser.AdviserItem;

import datasource.AdviserSearchParams;

import executors.DispatcherHolder;

import concurrency.HiltPreconditions;

import coroutines.ApplicationScope;
import coroutines.CoroutineDispatcher;

import paging.DataSourceProvider;
import paging.ExecutorDataSourceFactory;
import paging.LivePagedListBuilder;
import paging.Resource;

public class QuickShowAdviserViewModel extends ViewModel{

    public LiveData<Resource<AdviserItem>> adviserPages;
    public AdviserSearchParams dataSource;

    /**
     * Replaces adviserPages with a new paged list searched by name and phone, so observers must
     * pick up the new LiveData.
     */
    public void loadAdvisers(String name, String phone) {
        // Name and phone are set on the factory before the pager is built, so its sources read
        // them.
        AdviserSearchParams factory = this.dataSource;
        factory.name = name;
        factory.phone = phone;
        Resource.PagingConfig config = new Resource.PagingConfig(15, 15, true, 45, Integer.MAX_VALUE);
        // Paged list fed by the data source factory, loading on the IO dispatcher
        ApplicationScope scope = ApplicationScope.INSTANCE;
        CoroutineDispatcher fetchDispatcher = HiltPreconditions.asDispatcher(DispatcherHolder.IO);
        ExecutorDataSourceFactory pagingSourceFactory = new ExecutorDataSourceFactory<>(fetchDispatcher, new DataSourceProvider(fetchDispatcher, factory));
        this.adviserPages = new LivePagedListBuilder<>(scope, null, config, pagingSourceFactory, HiltPreconditions.asDispatcher(DispatcherHolder.MAIN), fetchDispatcher);
    }

}
