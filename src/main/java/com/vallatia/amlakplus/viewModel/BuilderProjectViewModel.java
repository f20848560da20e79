package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.vallatia.amlakplus.model.apiResponseModel.getbuilder.BuilderProject;

import app.repository.UserRegionsRepository;

import app.download.paging.FilterSourceFactory;

import coroutines.BackgroundExecutor;
import coroutines.GlobalCoroutineScope;

import executors.TaskExecutors;

import util.HiltPreconditions;

import app.model2.BuilderProjectFilter;

import paging.Resource;
import paging.PagingDataSource;
import paging.LiveListBuilder;
import paging.FetchingDataSourceFactory;

public class BuilderProjectViewModel extends ViewModel
{
    public LiveData<Resource<BuilderProject>> projects;

    public FilterSourceFactory dataSourceFactory;

    public UserRegionsRepository repository;

    /**
     * Builds a new paged project list. dataSourceFactory must be set before this is called.
     */
    public void loadProjects(String token,
                             BuilderProjectFilter filterData)
    {
        FilterSourceFactory dataSourceFactory = this.dataSourceFactory;
        // Token and filter go onto the shared factory before the list is built, overwriting
        // earlier values.
        dataSourceFactory.token = token;
        dataSourceFactory.filterData = filterData;
        // These are the same settings as the other paged list view models. 45 is three times 15.
        Resource.Config config = new Resource.Config(15, 15, true, 45, Integer.MAX_VALUE);
        FilterSourceFactory dataSourceFactory2 = dataSourceFactory;
        GlobalCoroutineScope scope = GlobalCoroutineScope.INSTANCE;
        BackgroundExecutor backgroundExecutor2 = HiltPreconditions.toDispatcher(TaskExecutors.IO_EXECUTOR);
        FetchingDataSourceFactory fetchingDataSourceFactory = new FetchingDataSourceFactory(backgroundExecutor2, dataSourceFactory2);
        PagingDataSource pagingDataSource = new PagingDataSource<>(backgroundExecutor2, fetchingDataSourceFactory);
        // Loading runs on the IO executor and results are delivered on the main executor. projects
        // is replaced on every call, so observers must re-attach.
        this.projects = new LiveListBuilder<>(scope, null, config, pagingDataSource, HiltPreconditions.toDispatcher(TaskExecutors.MAIN_EXECUTOR), backgroundExecutor2);
    }

}
