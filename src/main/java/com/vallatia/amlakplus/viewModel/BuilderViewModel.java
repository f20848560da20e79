/*
 * Builds a paged LiveData of AgentProfile items from the MultiFilterSourceFactory once
 * loadBuilders gives it a token and a BuilderFilter; the BuilderRepository field is only held.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.repository.BuilderRepository;

import app.download.paging.MultiFilterSourceFactory;

import app.model2.AgentProfile;
import app.model2.BuilderFilter;

import androidx.paging.PagedList;
import androidx.paging.LivePagedListBuilder;

public class BuilderViewModel extends ViewModel
{
    public LiveData<PagedList<AgentProfile>> builders;

    public MultiFilterSourceFactory dataSourceFactory;

    public BuilderRepository repository;

    public void loadBuilders(String token,
                             BuilderFilter filterData)
    {
        MultiFilterSourceFactory dataSourceFactory = this.dataSourceFactory;
        dataSourceFactory.token = token;
        // Token and filter are set on the factory before building, so the factory field must not
        // be null.
        dataSourceFactory.filterData = filterData;
        // Pages of 15 items with a prefetch distance of 15, and an initial load hint of 45, three
        // pages' worth.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(45).build();
        MultiFilterSourceFactory dataSourceFactory2 = dataSourceFactory;
        // Replaces builders each time, so existing observers must move to the new LiveData.
        this.builders = new LivePagedListBuilder<>(dataSourceFactory2, config).build();
    }

}
