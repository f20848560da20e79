/*
 * Holds a paged LiveData of Ad items and the AdDataSourceFactory behind it; this class assigns
 * neither public field.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.vallatia.amlakplus.model.Ad;

import app.download.paging.AdDataSourceFactory;

import androidx.paging.PagedList;

public class AdViewModel extends ViewModel
{
    public LiveData<PagedList<Ad>> ads;

    public AdDataSourceFactory repository;
}
