/*
 * Builds a paged customer list from name, phone and filter criteria. The values are set on the
 * shared factory, which the LivePagedListBuilder then reads from. Status comes from the factory's
 * current source.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallatia.amlakplus.model.Customer;

import app.download.paging.CustomerDataSourceFactory;

import app.model2.CustomerFilter;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

public class CustomerViewModel extends ViewModel {

    public LiveData<PagedList<Customer>> customers;
    public CustomerDataSourceFactory dataSource;

    /**
     * The filter values go onto the factory before the list is built, so pages fetched from now on
     * use them. The initial load hint is 15 × 3 = 45 items, which is three pages of 15.
     */
    public void loadCustomers(String name, String phone, CustomerFilter filters) {
        CustomerDataSourceFactory factory = this.dataSource;
        factory.name = name;
        factory.phone = phone;
        factory.filters = filters;
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(15 * 3).build();
        // This reads the same factory field that was just configured, so the builder gets the
        // updated factory.
        CustomerDataSourceFactory sourceFactory = this.dataSource;
        // Paged list fed by the data source factory, loading on the IO dispatcher
        this.customers = new LivePagedListBuilder<>(sourceFactory, config).build();
    }

    /**
     * This works only after the factory has created a source. Otherwise source is null.
     */
    public MutableLiveData<String> getStatus() {
        return dataSource.source.state;
    }
}
