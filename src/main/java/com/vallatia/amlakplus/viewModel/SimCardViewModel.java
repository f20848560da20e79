package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import datasource.SimCardDataSourceFactory;

import simcard.ListingItem;

import paging.Resource;

/**
 * Holds a paged SIM card list and its factory; nothing here assigns them.
 */
public class SimCardViewModel extends ViewModel {

    public LiveData<Resource<ListingItem>> simCards;
    public SimCardDataSourceFactory dataSource;
}
