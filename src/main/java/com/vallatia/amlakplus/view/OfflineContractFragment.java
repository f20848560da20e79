/*
 * Pages contracts from the local database into a ContractAdapter built from requireContext() and
 * true. The view model, adapter and CompositeDisposable are created once in onCreate, so the
 * adapter outlives view recreation. Each onStart builds a fresh RxPagedListBuilder observable over
 * viewModel.offlineRepository.client.getPagedContracts() and submits every emitted PagedList to
 * the adapter. The subscription handle goes into the CompositeDisposable, which onStop and
 * onDestroy clear, so the list updates only between onStart and onStop.
 */
package com.vallatia.amlakplus.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.OfflineContractViewModel;

import app.gallery.ClickHandler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import app.ui.HiltFragmentBase;

import app.ui2.ContractAdapter;

import app.databinding.AppBarRecyclerBinding;

import androidx.paging.DataSource;
import androidx.paging.PagedList;
import androidx.paging.rxjava3.RxPagedListBuilder;

public class OfflineContractFragment extends HiltFragmentBase {

    public static final int DEFAULT_POSITION = 0;
    public AppBarRecyclerBinding binding;
    public OfflineContractViewModel viewModel;
    public ContractAdapter adapter;
    /**
     * clear disposes the held subscriptions but leaves the container usable, which lets onStart
     * add new ones after onStop.
     */
    public CompositeDisposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(OfflineContractViewModel.class);
        disposable = new CompositeDisposable();
        adapter = new ContractAdapter(requireContext(), true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offline_contract, container, false);
        binding.recyclerView.setAdapter(adapter);
        binding.backArrowImageView.setOnClickListener(new ClickHandler(this));
        return binding.getRoot();
    }

    /**
     * Calls clear on disposable, which holds every subscription added in onStart's onSubscribe callback.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        disposable.clear();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the subscribe in onStart, so a start after a stop does not leave the earlier
        // subscription running.
        disposable.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pages the contracts stored in the local database into the adapter
        DataSource.Factory dataSourceFactory = viewModel.offlineRepository.client.getPagedContracts();
        // Example: the first page asks for 45 contracts, later pages for 15, and the next load
        // begins within 15 items of the loaded end.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(45).build();
        // The notify and fetch sides get RxPagedListBuilder's default schedulers, built from the
        // main thread and IO thread executors.
        new RxPagedListBuilder<>(dataSourceFactory, config).buildObservable().subscribe(new Observer() {

            @Override
            public void onSubscribe(Disposable d) {
                // Every subscription handle is kept here so onStop can release it.
                disposable.add(d);
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged, and the adapter keeps the list it last received.
                Log.e("LOAD CONTRACT", "load contract from DB : " + e.getLocalizedMessage());
            }

            @Override
            public void onNext(Object o) {
                PagedList pagedList = (PagedList) o;
                // Each emitted PagedList replaces the list the adapter currently shows.
                adapter.submitList(pagedList);
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
