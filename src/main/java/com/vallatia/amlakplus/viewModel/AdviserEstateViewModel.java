/*
 * Holds a paged LiveData of File items and an AdviserEstateDataSourceFactory, both public and left
 * for other code to assign.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.vallatia.amlakplus.model.File;

import app.download.paging.AdviserEstateDataSourceFactory;

import androidx.paging.PagedList;

public class AdviserEstateViewModel extends ViewModel
{
    public LiveData<PagedList<File>> files;

    public AdviserEstateDataSourceFactory dataSourceFactory;
}
