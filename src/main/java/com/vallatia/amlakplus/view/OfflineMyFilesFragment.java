/*
 * Shows a paged list of the user's files from a local data source. It works like the other offline
 * list screens, but without an onPause override. Each onResume clears the container before
 * subscribing, so a resume replaces the earlier subscription. The latest one stays active until
 * the next resume or onDestroy. The adapter, container and view model come from onCreate and must
 * exist before onCreateView and onResume.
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
import com.vallatia.amlakplus.viewModel.OfflineMyFileViewModel;

import app.gallery.ClickHandler;

import app.callbacks.CallbackDispatcher;

import app.ui.HiltOfflineFileFragment;

import app.ui2.MyFilesAdapter;

import app.databinding.ListScreenBinding3;

import androidx.paging.rxjava3.RxPagedListBuilder;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.disposables.Disposable;

import androidx.paging.DataSource;

import androidx.paging.PagedList;

public class OfflineMyFilesFragment extends HiltOfflineFileFragment {

    /** The screen's only mode; app/gallery/ClickHandler reads it on the back action. */
    public static final int INITIAL_MODE = 0;

    public ListScreenBinding3 binding;
    /**
     * Created once per fragment, so the same adapter is attached again to every newly inflated
     * view.
     */
    public MyFilesAdapter adapter;

    /**
     * Keeps at most one paged-list subscription, because onResume clears it before adding a new
     * one.
     */
    public CompositeDisposable disposables;
    public OfflineMyFileViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new MyFilesAdapter(requireContext(), 1);
        disposables = new CompositeDisposable();
        viewModel = new ViewModelProvider(this).get(OfflineMyFileViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offline_my_files, container, false);
        binding.recyclerView.setAdapter(adapter);
        // Taps on the back arrow go to a ClickHandler bound to this fragment.
        binding.backArrowImageView.setOnClickListener(new ClickHandler(this));
        adapter.onItemClickListener = new CallbackDispatcher(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription from the latest onResume stays in this container until it is cleared
        // here.
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Disposes the stream from the previous resume. Without this, each resume would add
        // another subscriber, and every stream would submit lists to the same adapter.
        disposables.clear();

        DataSource.Factory dataSourceFactory = viewModel.offlineRepository.client.getPagedFiles();
        // page size 15, prefetch 15, placeholders on, initial load 45
        final PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(45).build();

        // A new PagedList is emitted whenever the data source is invalidated, so changes to the
        // stored files replace the adapter's list.
        new RxPagedListBuilder<>(dataSourceFactory, config)
                .buildObservable()
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Stored so the next onResume or onDestroy can cancel this stream.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        // Unchecked cast: a non-PagedList emission throws ClassCastException.
                        PagedList myFileResource = (PagedList) o;
                        adapter.submitList(myFileResource);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Once an error arrives the stream ends, and the list stays as it was
                        // until the next resume.
                        Log.e("LOAD MYFILES", "load my file from DB : " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
