/*
 * Exposes a paged LiveData of File items, built from the MultiFilterSourceFactory once loadFiles
 * hands it a token and an EstateFilter. The two repository fields are only held here.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.vallatia.amlakplus.model.File;

import app.repository.FileApiHolder;
import app.repository.UserRegionsRepository;

import app.download.paging.MultiFilterSourceFactory;

import app.model2.EstateFilter;

import androidx.paging.PagedList;
import androidx.paging.LivePagedListBuilder;

public class BuilderFileViewModel extends ViewModel
{
    public LiveData<PagedList<File>> files;

    public MultiFilterSourceFactory dataSourceFactory;

    public FileApiHolder repository;

    public UserRegionsRepository fileRepository;

    public void loadFiles(String token,
                          EstateFilter fileFilterData) {
        MultiFilterSourceFactory dataSourceFactory = this.dataSourceFactory;
        // Token and filter are written onto the factory before the list is built from it; a null
        // factory throws here.
        dataSourceFactory.token = token;
        dataSourceFactory.filterData = fileFilterData;
        // 15 items per page, a prefetch distance of 15 and an initial load hint of 45, which is
        // three pages.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(45).build();
        MultiFilterSourceFactory dataSourceFactory2 = dataSourceFactory;
        // Replaces files on every call, so observers of the earlier LiveData must switch to the
        // new one.
        this.files = new LivePagedListBuilder<>(dataSourceFactory2, config).build();
    }

}
