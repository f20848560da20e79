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
import com.vallatia.amlakplus.viewModel.OfflineMyFileViewModel;

import app.gallery.ClickHandler;

import app.callbacks.CallbackDispatcher;

import app.ui.HiltOfflineFileFragment;

import app.ui2.MyFilesAdapter;

import app.databinding.ListScreenBinding3;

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
 * Shows the user's own files from the local database as a paged list that is rebuilt each time the
 * fragment resumes.
 */
public class OfflineMyFilesFragment extends HiltOfflineFileFragment {

    public ListScreenBinding3 binding;
    public MyFilesAdapter adapter;

    public ContractDatabase disposables;
    public OfflineMyFileViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment, so a recreated view reattaches the same adapter.
        adapter = new MyFilesAdapter(requireContext(), 1);
        disposables = new ContractDatabase(0);
        viewModel = new ViewModelProvider(this).get(OfflineMyFileViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offline_my_files, container, false);
        binding.recyclerView.setAdapter(adapter);
        binding.backArrowImageView.setOnClickListener(new ClickHandler(this));
        adapter.onItemClickListener = new CallbackDispatcher(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscriptions from every onResume build up in this container until they are all cleared
        // here.
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first load fills 45 rows, three pages of 15, and later loads add 15 at a time.
        ItemDataSource.Factory dataSourceFactory = viewModel.offlineRepository.dao.myFileSourceFactory();
        // page size 15, prefetch 15, placeholders on, initial load 45
        final Resource.Config config = new Resource.Config(15, 15, true, 45, Integer.MAX_VALUE);

        final Scheduler mainScheduler = new Scheduler(ThreadPool.mainThreadExecutor);
        final DispatcherAdapter notifyDispatcher = new DispatcherAdapter(mainScheduler);
        final Scheduler fetchScheduler = new Scheduler(ThreadPool.ioThreadExecutor);
        final DispatcherAdapter fetchDispatcher = new DispatcherAdapter(fetchScheduler);
        final SourceFactory sourceFactory = new SourceFactory<>(fetchDispatcher, new LegacySourceProvider(fetchDispatcher, dataSourceFactory));
        final PagedListBuilder builder = new PagedListBuilder<>(null, config, sourceFactory, notifyDispatcher, fetchDispatcher);

        // Subscribed on the io executor and observed on the main executor, so submitList runs on
        // the UI thread.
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
                        // Unchecked cast: a non-Resource emission throws ClassCastException.
                        Resource myFileResource = (Resource) o;
                        adapter.submitList(myFileResource);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only logged; the adapter keeps its previous list.
                        Log.e("LOAD MYFILES", "load my file from DB : " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
