/*
 * Holds a paged list of contracts and the factory that supplies its pages; no code in this class
 * fills either field.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.vallatia.amlakplus.model.Contract;

import app.download.paging.ContractDataSourceFactory;

import androidx.paging.PagedList;

public class ContractViewModel extends ViewModel {

    public LiveData<PagedList<Contract>> contracts;
    public ContractDataSourceFactory dataSource;

}
