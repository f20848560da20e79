/*
 * Shows a paged list of customers read from a local data source. onCreate builds the adapter, the
 * disposable container and the view model. onCreateView binds the list and the click handlers, and
 * each onResume subscribes an RxJava paged-list stream whose lists go to the adapter. The
 * subscription lives only from onResume to onPause, because onPause clears the container, and
 * onDestroy clears it once more. onCreate must run before the other callbacks, since they all use
 * the objects it creates.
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
import com.vallatia.amlakplus.viewModel.OfflineCustomerViewModel;

import app.gallery.ClickHandler;

import app.callbacks.CallbackDispatcher;

import app.ui.InjectableFragment;

import app.ui2.CustomerListAdapter;

import app.databinding.ImageListBinding;

import androidx.paging.rxjava3.RxPagedListBuilder;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.disposables.Disposable;

import androidx.paging.DataSource;

import androidx.paging.PagedList;

public class OfflineCustomersFragment extends InjectableFragment {

    /** The screen's only mode; app/gallery/ClickHandler reads it on the back action. */
    public static final int INITIAL_MODE = 0;

    public OfflineCustomerViewModel viewModel;
    public ImageListBinding binding;
    public CustomerListAdapter adapter;

    /**
     * Holds the subscription from onResume. It is created once and only cleared, never disposed,
     * so it can still accept a new subscription after each pause.
     */
    public CompositeDisposable disposables;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment instance, so the same adapter is attached again each time the
        // view is inflated.
        adapter = new CustomerListAdapter(requireActivity(), true);
        disposables = new CompositeDisposable();
        viewModel = new ViewModelProvider(this).get(OfflineCustomerViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offline_customers, container, false);
        binding.recyclerView.setAdapter(adapter);
        binding.logoImageView.setOnClickListener(new ClickHandler(this));
        adapter.clickListener = new CallbackDispatcher(this);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The subscription added by onResume is cleared here and added again on the next resume.
        disposables.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any subscription still in this container is cleared here.
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The factory creates a fresh data source for every PagedList the builder below produces.
        DataSource.Factory dataSourceFactory = viewModel.offlineRepository.client.getPagedCustomers();
        // page size 15, prefetch 15, placeholders on, initial load 45
        final PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(45).build();

        // The observable emits a new PagedList each time the current data source is invalidated,
        // so later changes to the stored customers reach the adapter as new lists.
        new RxPagedListBuilder<>(dataSourceFactory, config)
                .buildObservable()
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registering the disposable here is what lets onPause cancel the stream.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        // Unchecked cast: an emission that is not a PagedList throws
                        // ClassCastException here.
                        PagedList customerResource = (PagedList) o;
                        adapter.submitList(customerResource);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // After onError the stream stops, so no more lists arrive until the next
                        // onResume subscribes again.
                        Log.e("LOAD CUSTOMER", "load customer from DB : " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
