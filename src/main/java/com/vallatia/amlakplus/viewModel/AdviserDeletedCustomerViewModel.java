/*
 * Holds a paged LiveData of Customer items and a DeletedCustomerDataSourceFactory; both are
 * public, and this class assigns neither.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.vallatia.amlakplus.model.Customer;

import app.download.paging.DeletedCustomerDataSourceFactory;

import androidx.paging.PagedList;

public class AdviserDeletedCustomerViewModel extends ViewModel
{
    public LiveData<PagedList<Customer>> customers;

    public DeletedCustomerDataSourceFactory dataSourceFactory;
}
