package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import coroutines.BackgroundExecutor;
import coroutines.GlobalCoroutineScope;

import app.download.paging.FilterSourceFactory;

import executors.TaskExecutors;

import app.model2.AdviserStatisticsFilter;

import paging.FetchingDataSourceFactory;
import paging.LiveListBuilder;
import paging.PagingDataSource;
import paging.Resource;

import stats.AdviserStatistic;

import util.HiltPreconditions;

public class AdviserStatisticViewModel extends ViewModel
{
    public LiveData<Resource<AdviserStatistic>> statistics;

    public FilterSourceFactory dataSourceFactory;

    /**
     * Builds a new paged statistics list. dataSourceFactory must be set before this is called.
     */
    public void loadStatistics(String token,
                               AdviserStatisticsFilter filterData)
    {
        FilterSourceFactory dataSourceFactory = this.dataSourceFactory;
        // Token and filter are written onto the shared factory before the list is built, replacing
        // values from any earlier call.
        dataSourceFactory.token = token;
        dataSourceFactory.filterData = filterData;
        // The same settings are used by the other paged list view models here. 45 is three times
        // 15.
        Resource.Config config = new Resource.Config(15, 15, true, 45, Integer.MAX_VALUE);
        FilterSourceFactory dataSourceFactory2 = dataSourceFactory;
        GlobalCoroutineScope scope = GlobalCoroutineScope.INSTANCE;
        BackgroundExecutor backgroundExecutor2 = HiltPreconditions.toDispatcher(TaskExecutors.IO_EXECUTOR);
        FetchingDataSourceFactory fetchingDataSourceFactory = new FetchingDataSourceFactory(backgroundExecutor2, dataSourceFactory2);
        PagingDataSource pagingDataSource = new PagingDataSource<>(backgroundExecutor2, fetchingDataSourceFactory);
        // Loading runs on the IO executor and results are posted on the main executor. Each call
        // replaces statistics with a new LiveData, so observers must attach to the new one.
        this.statistics = new LiveListBuilder<>(scope, null, config, pagingDataSource, HiltPreconditions.toDispatcher(TaskExecutors.MAIN_EXECUTOR), backgroundExecutor2);
    }

}
