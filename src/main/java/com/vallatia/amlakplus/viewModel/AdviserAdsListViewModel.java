/*
 * Holds a paged LiveData of File items and an AdviserAdsDataSourceFactory field beside it; this
 * class assigns neither.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.vallatia.amlakplus.model.File;

import app.download.paging.AdviserAdsDataSourceFactory;

import androidx.paging.PagedList;

public class AdviserAdsListViewModel extends ViewModel
{
    public LiveData<PagedList<File>> files;

    public AdviserAdsDataSourceFactory dataSourceFactory;
}
