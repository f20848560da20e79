package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallatia.amlakplus.model.File;

import datasource.FileDataSourceFactory;

import app.repository.FileRepository;

import executors.DispatcherHolder;

import concurrency.HiltPreconditions;

import coroutines.ApplicationScope;
import coroutines.CoroutineDispatcher;

import paging.DataSourceProvider;
import paging.ExecutorDataSourceFactory;
import paging.LivePagedListBuilder;
import paging.Resource;

public class CustomerFileViewModel extends ViewModel {

    public LiveData<Resource<File>> files;
    public FileDataSourceFactory dataSource;
    public FileRepository fileRepository;

    /**
     * Each call replaces files with a new LiveData, so observers of the previous one must observe
     * the new field.
     */
    public void loadFiles(String token, long id, String customerName, String customerPhone) {
        FileDataSourceFactory factory = this.dataSource;
        // Filters go on the shared factory before the pager is built, so the sources it creates
        // read these values.
        factory.filterQuery = token;
        factory.customer_id = id;
        factory.customer_name = customerName;
        factory.customer_phone = customerPhone;
        Resource.PagingConfig config = new Resource.PagingConfig(15, 15, true, 45, Integer.MAX_VALUE);
        // Paged list fed by the data source factory, loading on the IO dispatcher
        ApplicationScope scope = ApplicationScope.INSTANCE;
        CoroutineDispatcher fetchDispatcher = HiltPreconditions.asDispatcher(DispatcherHolder.IO);
        ExecutorDataSourceFactory pagingSourceFactory = new ExecutorDataSourceFactory<>(fetchDispatcher, new DataSourceProvider(fetchDispatcher, factory));
        this.files = new LivePagedListBuilder<>(scope, null, config, pagingSourceFactory, HiltPreconditions.asDispatcher(DispatcherHolder.MAIN), fetchDispatcher);
    }

    /**
     * Reads the current source's status; the factory must already have created a source.
     */
    public MutableLiveData<String> getStatus(){
        return dataSource.source.status;
    }
}
