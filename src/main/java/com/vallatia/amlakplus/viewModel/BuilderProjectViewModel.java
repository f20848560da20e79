/*
 * Builds a paged LiveData of BuilderProject items from the FilterSourceFactory after loadProjects
 * sets its token and BuilderProjectFilter; the UserRegionsRepository is only held.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.vallatia.amlakplus.model.apiResponseModel.getbuilder.BuilderProject;

import app.repository.UserRegionsRepository;

import app.download.paging.FilterSourceFactory;

import app.model2.BuilderProjectFilter;

import androidx.paging.PagedList;
import androidx.paging.LivePagedListBuilder;

public class BuilderProjectViewModel extends ViewModel
{
    public LiveData<PagedList<BuilderProject>> projects;

    public FilterSourceFactory dataSourceFactory;

    public UserRegionsRepository repository;

    public void loadProjects(String token,
                             BuilderProjectFilter filterData)
    {
        FilterSourceFactory dataSourceFactory = this.dataSourceFactory;
        dataSourceFactory.token = token;
        // Both values go onto the factory before the list is built; the factory must already be
        // assigned.
        dataSourceFactory.filterData = filterData;
        // Pages of 15 with a prefetch distance of 15 and an initial load hint of 45, so three
        // pages are requested first.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(45).build();
        FilterSourceFactory dataSourceFactory2 = dataSourceFactory;
        // Each call replaces projects, so observers must re-attach to the new LiveData.
        this.projects = new LivePagedListBuilder<>(dataSourceFactory2, config).build();
    }

}
