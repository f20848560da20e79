package com.vallatia.amlakplus.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.OfflineCustomerViewModel;

import app.gallery.ClickHandler;

import app.callbacks.CallbackDispatcher;

import app.ui.InjectableFragment;

import app.ui2.CustomerListAdapter;

import app.databinding.ImageListBinding;

import app.rxops.CreateObservable;

import reactive.Observer;

import disposables.ContractDatabase;

import disposables.Disposable;

import rxpaging.Scheduler;

import rxpaging.PagedListBuilder;

import coroutines.DispatcherAdapter;

import executors.ThreadPool;

import paging.ItemDataSource;

import paging.LegacySourceProvider;

import paging.Resource;

import paging.SourceFactory;

/**
 * Shows customers from the local database as a paged list that is rebuilt each time the fragment
 * resumes.
 */
public class OfflineCustomersFragment extends InjectableFragment {

    public OfflineCustomerViewModel viewModel;
    public ImageListBinding binding;
    public CustomerListAdapter adapter;

    public ContractDatabase disposables;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter lives as long as the fragment, so each new view from onCreateView reattaches
        // the same adapter and its current list.
        adapter = new CustomerListAdapter(requireActivity(), true);
        disposables = new ContractDatabase(0);
        viewModel = new ViewModelProvider(this).get(OfflineCustomerViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offline_customers, container, false);
        binding.recyclerView.setAdapter(adapter);
        binding.logoImageView.setOnClickListener(new ClickHandler(this));
        adapter.onItemClickListener = new CallbackDispatcher(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every subscription added by onResume stays in this container until it is cleared here.
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first load fills 45 rows, three pages of 15, and later loads add 15 at a time.
        ItemDataSource.Factory dataSourceFactory = viewModel.offlineRepository.dao.customerSourceFactory();
        // page size 15, prefetch 15, placeholders on, initial load 45
        final Resource.Config config = new Resource.Config(15, 15, true, 45, Integer.MAX_VALUE);

        final Scheduler mainScheduler = new Scheduler(ThreadPool.mainThreadExecutor);
        final DispatcherAdapter notifyDispatcher = new DispatcherAdapter(mainScheduler);
        final Scheduler fetchScheduler = new Scheduler(ThreadPool.ioThreadExecutor);
        final DispatcherAdapter fetchDispatcher = new DispatcherAdapter(fetchScheduler);
        final SourceFactory sourceFactory = new SourceFactory<>(fetchDispatcher, new LegacySourceProvider(fetchDispatcher, dataSourceFactory));
        final PagedListBuilder builder = new PagedListBuilder<>(null, config, sourceFactory, notifyDispatcher, fetchDispatcher);

        // Loading is subscribed on the io executor and results are observed on the main executor,
        // so submitList always runs on the UI thread.
        new CreateObservable<>(builder)
                .observeOn(mainScheduler)
                .subscribeOn(fetchScheduler)
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        // Unchecked cast: an emission that is not a Resource throws
                        // ClassCastException here.
                        Resource customerResource = (Resource) o;
                        adapter.submitList(customerResource);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are only logged, so the list keeps whatever it showed before.
                        Log.e("LOAD CUSTOMER", "load customer from DB : " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
