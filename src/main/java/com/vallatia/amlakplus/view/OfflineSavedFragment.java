/*
 * Shows a paged list of bookmarked files read from a local data source. It follows the same
 * lifecycle as the other offline lists: onCreate prepares the view model, adapter and disposable
 * container, and onCreateView binds them to the layout. onResume replaces any earlier subscription
 * with a new paged stream. Item taps go to a FragmentListenerHub and logo taps to a ClickHandler,
 * both bound to this fragment.
 */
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
import com.vallatia.amlakplus.viewModel.OfflineSavedViewModel;

import app.gallery.ClickHandler;

import app.ui.HiltOfflineSavedFragmentBase;

import app.ui.FragmentListenerHub;

import app.ui2.MyFilesAdapter;

import app.databinding.ListScreenBinding4;

import androidx.paging.rxjava3.RxPagedListBuilder;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.disposables.Disposable;

import androidx.paging.DataSource;

import androidx.paging.PagedList;

public class OfflineSavedFragment extends HiltOfflineSavedFragmentBase {

    /** The screen's only mode; app/gallery/ClickHandler reads it on the back action. */
    public static final int INITIAL_MODE = 0;

    public MyFilesAdapter adapter;
    public OfflineSavedViewModel viewModel;
    public ListScreenBinding4 binding;

    /**
     * Holds the one live subscription, so clearing it stops updates to the list.
     */
    public CompositeDisposable disposables;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created before onResume reads its repository client.
        viewModel = new ViewModelProvider(this).get(OfflineSavedViewModel.class);
        // One adapter per fragment instance, attached again to each view that onCreateView
        // inflates.
        adapter = new MyFilesAdapter(requireContext(), 1);
        disposables = new CompositeDisposable();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offline_saved, container, false);
        binding.listRecycler.setAdapter(adapter);
        binding.logoImage.setOnClickListener(new ClickHandler(this));
        adapter.onItemClickListener = new FragmentListenerHub(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription made by the latest resume is released here.
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first keeps a single stream feeding the adapter across repeated resumes. The
        // subscription made here stays active while paused, until the next resume or onDestroy.
        disposables.clear();

        // The factory's data sources read only bookmarked files. Each invalidation leads to a new
        // PagedList.
        DataSource.Factory dataSourceFactory = viewModel.offlineRepository.client.getPagedBookmarkedFiles();
        // page size 15, prefetch 15, placeholders on, initial load 45
        final PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(45).build();

        new RxPagedListBuilder<>(dataSourceFactory, config)
                .buildObservable()
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        // Unchecked cast: a non-PagedList emission throws ClassCastException.
                        PagedList myFileResource = (PagedList) o;
                        // submitList compares the new list with the current one and updates only
                        // the rows that changed.
                        adapter.submitList(myFileResource);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The failed stream sends nothing more after this log line, and a fresh
                        // stream starts on the next resume.
                        Log.e("LOAD SAVED FILES", "load saved files from DB : " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
