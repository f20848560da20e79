package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallatia.amlakplus.model.Customer;

import datasource.CustomerDataSourceFactory;

import executors.DispatcherHolder;

import concurrency.HiltPreconditions;

import app.model2.CustomerFilter;

import coroutines.ApplicationScope;
import coroutines.CoroutineDispatcher;

import paging.DataSourceProvider;
import paging.ExecutorDataSourceFactory;
import paging.LivePagedListBuilder;
import paging.Resource;

public class CustomerViewModel extends ViewModel {

    public LiveData<Resource<Customer>> customers;
    public CustomerDataSourceFactory dataSource;

    /**
     * Replaces customers with a new paged list for these filters; earlier observers keep the old
     * list.
     */
    public void loadCustomers(String name, String phone, CustomerFilter filters) {
        CustomerDataSourceFactory factory = this.dataSource;
        factory.name = name;
        factory.phone = phone;
        factory.filters = filters;
        // The 15 * 3 = 45 value is three times the first value of 15, the same numbers the other
        // lists use.
        Resource.PagingConfig config = new Resource.PagingConfig(15, 15, true, 15 * 3, Integer.MAX_VALUE);
        CustomerDataSourceFactory sourceFactory = this.dataSource;
        // Paged list fed by the data source factory, loading on the IO dispatcher
        ApplicationScope scope = ApplicationScope.INSTANCE;
        CoroutineDispatcher fetchDispatcher = HiltPreconditions.asDispatcher(DispatcherHolder.IO);
        ExecutorDataSourceFactory pagingSourceFactory = new ExecutorDataSourceFactory<>(fetchDispatcher, new DataSourceProvider(fetchDispatcher, sourceFactory));
        this.customers = new LivePagedListBuilder<>(scope, null, config, pagingSourceFactory, HiltPreconditions.asDispatcher(DispatcherHolder.MAIN), fetchDispatcher);
    }

    /**
     * Status of the factory's current source; a source must exist first.
     */
    public MutableLiveData<String> getStatus() {
        return dataSource.source.status;
    }
}
