/*
 * Holds a paged list of listing items and its data source factory. No code in this class fills
 * either field.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.download.paging.SimCardDataSourceFactory;

import listing.ListingItem;

import androidx.paging.PagedList;

public class SimCardViewModel extends ViewModel {

    public LiveData<PagedList<ListingItem>> simCards;
    public SimCardDataSourceFactory dataSource;
}
