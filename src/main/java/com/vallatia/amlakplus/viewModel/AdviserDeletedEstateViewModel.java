/*
 * Holds a paged LiveData of File items and an EstateDataSourceFactory, both public fields that
 * this class never assigns.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.vallatia.amlakplus.model.File;

import app.download.paging.EstateDataSourceFactory;

import androidx.paging.PagedList;

public class AdviserDeletedEstateViewModel extends ViewModel
{
    public LiveData<PagedList<File>> files;

    public EstateDataSourceFactory dataSourceFactory;
}
