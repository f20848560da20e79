/*
 * Shows one adviser's estates as a paged, scrolling list. onCreate reads the saved token and the
 * adviserId extra and hands both to the view model's data source factory, which
 * LivePagedListBuilder wraps in LiveData of pages. The HotFileAdapter's load-state listener and
 * the scroll listener share the loadState field to decide when the bottom loading view
 * (rootLayout) shows. Item clicks, pull-to-refresh and the LiveData updates go to
 * AdviserEstateListListener and AdviserEstateObserver objects, which are told apart by an integer
 * code.
 */
package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.AdviserEstateViewModel;

import app.download.paging.AdviserEstateDataSourceFactory;

import app.gallery.ClickHandler;

import app.ui.AdviserEstateListPresenter;
import app.ui.AdviserEstateObserver;
import app.ui.AdviserEstateListListener;

import app.ui2.HotFileAdapter;

import kotlin.jvm.functions.Function2;

import app.databinding.ListScreenLayoutBase;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.LoadState;
import androidx.paging.LoadType;
import androidx.paging.PagedList;

public class AdviserEstateListActivity extends AdviserEstateListPresenter {

    /**
     * The code for the first role of a listener or observer; the other roles use 1 and 2.
     */
    public static final int NONE = 0;
    public AdviserEstateViewModel viewModel;
    public HotFileAdapter adapter;
    public ListScreenLayoutBase binding;
    /**
     * The last state the adapter's load-state listener reported. The scroll listener reads it, and
     * it stays null until the first report.
     */
    public LoadState loadState;
    public long adviserId;
    public String token;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_adviser_estate_list);
        // A missing token clears the saved preferences, shows a toast, opens LoginActivity and
        // finishes the task. onCreate does not return here, so the steps below still run.
        token = prefs.getString("token", null);

        if (token == null) {
            prefs.edit().clear().apply();
            Toast.makeText(AdviserEstateListActivity.this, "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(AdviserEstateListActivity.this, LoginActivity.class));
            finishAffinity();
        }

        Intent intent = getIntent();
        // getLongExtra falls back to 0, so an adviserId extra holding 0 is rejected by the check
        // below, the same as a missing one.
        if (intent != null && intent.hasExtra("adviserId"))
            adviserId = intent.getLongExtra("adviserId", 0);
        else {
            Toast.makeText(AdviserEstateListActivity.this, "مشاور نامعتبر است.", Toast.LENGTH_SHORT).show();
            finish();
        }
        if (adviserId == 0L) {
            Toast.makeText(AdviserEstateListActivity.this, "مشاور نامعتبر است.", Toast.LENGTH_SHORT).show();
            finish();
        }
        viewModel = new ViewModelProvider(this).get(AdviserEstateViewModel.class);

        // builds the paged estate list of this adviser
        AdviserEstateDataSourceFactory dataSourceFactory = viewModel.dataSourceFactory;
        // token and adviserId are set on the factory before the builder runs, so the data source
        // it creates sees both values.
        dataSourceFactory.token = token;
        dataSourceFactory.adviserId = adviserId;
        // Pages hold 15 items and the first load asks for 45, three pages. The next page is
        // fetched once the user is within 15 items of the loaded end.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(45).build();
        viewModel.files = new LivePagedListBuilder<>(dataSourceFactory, config).build();

        adapter = new HotFileAdapter(this, "ADVISER_LIST");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        adapter.addLoadStateListener(new Function2() {
            @Override
            public Object invoke(Object o, Object o1) {
                LoadType stateHolder = (LoadType) o;
                LoadState state = (LoadState) o1;
                // This listener only hides the loading view. Showing it is left to the scroll
                // listener, which also needs the list to be at its bottom.
                loadState = state;
                if (state instanceof LoadState.NotLoading) {
                    binding.rootLayout.setVisibility(View.GONE);
                }
                return null;
            }
        });

        // shows the loading view only at the end of the list while more pages load
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list is at its bottom edge. The loading
                // view shows only then, and only while loadState is a LoadState.Loading.
                if (!binding.recyclerView.canScrollVertically(1)
                        && loadState instanceof LoadState.Loading) {
                    binding.rootLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.rootLayout.setVisibility(View.GONE);
                }
            }
        });

        // One listener class covers item clicks (code 0), item actions (1) and refresh (2).
        adapter.clickListener = new AdviserEstateListListener(this, NONE);
        adapter.itemActionListener = new AdviserEstateListListener(this, 1);

        binding.refreshLayout.setOnRefreshListener(new AdviserEstateListListener(this, 2));
        // Code 0 watches the paged list, and code 1 watches the data source's own load state.
        viewModel.files.observe(this, new AdviserEstateObserver(this, NONE));
        viewModel.dataSourceFactory.source.loadState.observe(this, new AdviserEstateObserver(this, 1));
        binding.logoImage.setOnClickListener(new ClickHandler(AdviserEstateListActivity.this));
    }

}
