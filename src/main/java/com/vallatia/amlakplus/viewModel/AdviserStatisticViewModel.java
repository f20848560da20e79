/*
 * Turns a token and an AdviserStatisticsFilter into a paged LiveData of AdviserStatistic rows
 * through the FilterSourceFactory field, which must be set before loadStatistics runs.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.download.paging.FilterSourceFactory;

import app.model2.AdviserStatisticsFilter;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import statistics.AdviserStatistic;

public class AdviserStatisticViewModel extends ViewModel
{
    public LiveData<PagedList<AdviserStatistic>> statistics;

    public FilterSourceFactory dataSourceFactory;

    public void loadStatistics(String token,
                               AdviserStatisticsFilter filterData)
    {
        FilterSourceFactory dataSourceFactory = this.dataSourceFactory;
        dataSourceFactory.token = token;
        dataSourceFactory.filterData = filterData;
        // Pages hold 15 items with a prefetch distance of 15 and placeholders on; the initial load
        // hint of 45 asks for three pages up front.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(45).build();
        FilterSourceFactory dataSourceFactory2 = dataSourceFactory;
        // Each call swaps in a new LiveData, so anything observing the previous statistics value
        // must observe the new one.
        this.statistics = new LivePagedListBuilder<>(dataSourceFactory2, config).build();
    }

}
