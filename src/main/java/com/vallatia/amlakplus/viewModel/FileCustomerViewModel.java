/*
 * Holds a paged customer list, the factory for its pages and a FileApiHolder. No code in this
 * class fills them.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.vallatia.amlakplus.model.Customer;

import app.repository.FileApiHolder;

import app.download.paging.FileCustomerDataSourceFactory;

import androidx.paging.PagedList;

public class FileCustomerViewModel extends ViewModel {

    public LiveData<PagedList<Customer>> customers;
    public FileCustomerDataSourceFactory dataSource;
    public FileApiHolder repository;

}
