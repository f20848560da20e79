/*
 * Builds a paged adviser list filtered by name and phone. The values are written onto the shared
 * factory before a new LiveData is built from it.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import adviser.AdviserCard;

import app.download.paging.QuickShowAdviserDataSourceFactory;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

public class QuickShowAdviserViewModel extends ViewModel{

    public LiveData<PagedList<AdviserCard>> adviserPages;
    public QuickShowAdviserDataSourceFactory dataSource;

    /**
     * Each call replaces adviserPages, so observers must re-attach. Pages hold 15 items and
     * prefetching starts 15 items ahead. The first load is 45 items, which is three pages.
     */
    public void loadAdvisers(String name, String phone) {
        QuickShowAdviserDataSourceFactory factory = this.dataSource;
        factory.name = name;
        factory.phone = phone;
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(45).build();
        // Paged list fed by the data source factory, loading on the IO dispatcher
        this.adviserPages = new LivePagedListBuilder<>(factory, config).build();
    }

}
