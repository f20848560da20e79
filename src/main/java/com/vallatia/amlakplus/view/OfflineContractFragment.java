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

import ke.k_2;

import app.ui.FragmentBase;

import app.ui2.ContractAdapter;

import app.databinding.AppBarRecyclerBinding;

import w0.g_2;
import w0.h_2;
import w0.o0_2;

/**
 * Pages contracts from the local database into a list; no network is used here.
 */
public class OfflineContractFragment extends FragmentBase {

    public static final int DEFAULT_POSITION = 0;
    public AppBarRecyclerBinding binding;
    public OfflineContractViewModel viewModel;
    public ContractAdapter adapter;
    public le.b_2 disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(OfflineContractViewModel.class);
        // The disposable and the adapter live from onCreate, so the adapter keeps its items when
        // the view is recreated.
        disposable = new le.b_2(0);
        adapter = new ContractAdapter(u0(), true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offline_contract, container, false);
        binding.recyclerView.setAdapter(adapter);
        binding.backArrowImageView.setOnClickListener(new ClickHandler(this));
        return binding.c;
    }

    /**
     * Calls c on disposable, which holds every subscription added in onStart's b callback.
     */
    @Override
    public void Y() {
        this.S = true;
        disposable.c();
    }

    @Override
    public void onStart() {
        // Each start builds a fresh paged pipeline and adds one more subscription to disposable.
        this.S = true;
        // Pages the contracts stored in the local database into the adapter
        g_2.b_2 dataSourceFactory = viewModel.offlineRepository.sourceProvider.createSourceFactory();
        // Same paging settings as the SIM card list.
        w0.a0_2.d_2 config = new w0.a0_2.d_2(15, 15, true, 45, Integer.MAX_VALUE);
        // The notify and fetch sides each get their own scheduler, built from l.a_2.d and l.a_2.e.
        x0.b_2 notifyScheduler = new x0.b_2(l.a_2.d);
        xf.a_2 notifyDispatcher = new xf.a_2(notifyScheduler);
        x0.b_2 fetchScheduler = new x0.b_2(l.a_2.e);
        xf.a_2 fetchDispatcher = new xf.a_2(fetchScheduler);
        o0_2 pagingSourceFactory = new o0_2<>(fetchDispatcher, new h_2(fetchDispatcher, dataSourceFactory));
        x0.a_2 onSubscribe = new x0.a_2<>(null, config, pagingSourceFactory, notifyDispatcher, fetchDispatcher);
        new te.b_2<>(onSubscribe).a(notifyScheduler).d(fetchScheduler).b(new k_2() {

            @Override
            public void b(le.d_2 d) {
                // Every subscription handle is kept here so Y can release it.
                disposable.b(d);
            }

            @Override
            public void c(Throwable e) {
                // Errors are only logged; the adapter keeps whatever list it had.
                Log.e("LOAD CONTRACT", "load contract from DB : " + e.getLocalizedMessage());
            }

            @Override
            public void n(Object o) {
                w0.a0_2 pagedList = (w0.a0_2) o;
                // Each emitted paged list replaces the whole adapter content.
                adapter.h(pagedList);
            }

            // Completion needs no action; the last list stays shown.
            @Override
            public void a() {
            }
        });
    }

}
