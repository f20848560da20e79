/*
 * Holds a paged LiveData of UserProfile items and the AdviserDataSourceFactory beside it; neither
 * field is assigned in this class.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.download.paging.AdviserDataSourceFactory;

import app.model2.UserProfile;

import androidx.paging.PagedList;

public class AdviserViewModel extends ViewModel
{
    public LiveData<PagedList<UserProfile>> advisers;

    public AdviserDataSourceFactory dataSourceFactory;

}
