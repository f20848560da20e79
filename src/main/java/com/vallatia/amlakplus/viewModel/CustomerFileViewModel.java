/*
 * Builds a paged file list for one customer. Filter values are written onto the shared data source
 * factory, then a LivePagedListBuilder is built over it. Load status comes from the state LiveData
 * of the factory's current source.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallatia.amlakplus.model.File;

import app.download.paging.CustomerFileDataSourceFactory;

import app.repository.FileRepository;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

public class CustomerFileViewModel extends ViewModel {

    public LiveData<PagedList<File>> files;
    public CustomerFileDataSourceFactory dataSource;
    public FileRepository fileRepository;

    /**
     * Each call overwrites the factory's fields and replaces files with a new LiveData, so
     * observers of the old one must subscribe again. The config loads pages of 15 items and
     * fetches the next page 15 items before the end. The first load is 45 items, which is three
     * pages.
     */
    public void loadFiles(String token, long id, String customerName, String customerPhone) {
        CustomerFileDataSourceFactory factory = this.dataSource;
        factory.filterQuery = token;
        factory.customer_id = id;
        factory.customer_name = customerName;
        factory.customer_phone = customerPhone;
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(45).build();
        // Paged list fed by the data source factory, loading on the IO dispatcher
        this.files = new LivePagedListBuilder<>(factory, config).build();
    }

    /**
     * Reads state from whatever source the factory holds when this is called. It fails if the
     * factory has not created a source yet.
     */
    public MutableLiveData<String> getStatus(){
        return dataSource.source.state;
    }
}
