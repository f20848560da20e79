/*
 * Paged list of ads for one adviser. onCreate checks the stored token and a non-zero adviserId
 * extra, gives both to the view model's data source factory, builds a LiveData paged list from it
 * and shows that list through HotFileAdapter. The latest adapter load state is kept in the state
 * field, so the scroll listener can show a loading view at the bottom of the list while a page
 * loads. Item clicks, item actions and swipe-to-refresh go to AdviserAdsListClickHandler modes 0,
 * 1 and 2. LiveDataObserver modes 0 and 1 follow the list and the network state.
 */
package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.AdviserAdsListViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.RecyclerRefreshBinding;

import app.download.paging.AdviserAdsDataSourceFactory;

import app.gallery.ClickHandler;

import app.ui.AdviserAdsListClickHandler;
import app.ui.BaseHiltActivity;
import app.ui.LiveDataObserver;

import app.ui2.HotFileAdapter;

import kotlin.jvm.functions.Function2;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.LoadState;
import androidx.paging.PagedList;

@AndroidEntryPoint
public class AdviserAdsListActivity extends BaseHiltActivity
{
    // CONSTANT
    public static final int DEFAULT_VALUE = 0;
    // UTILITIES
    public              long adviserId;
    public HotFileAdapter adapter;
    public AdviserAdsListViewModel viewModel;
    public RecyclerRefreshBinding binding;
    /**
     * Null until the first load-state callback; a null state is not Loading, so the loading view
     * stays hidden.
     */
    public LoadState state;
    public String    token;
    @Inject
    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_adviser_ads_list);

        token = preferences.getString("token", null);

        // Without a token, all preferences are wiped and the login screen opens, and
        // finishAffinity closes this activity and the ones below it in the task.
        if (token == null)
        {
            preferences.edit().clear().apply();
            Toast.makeText(this, "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
            finishAffinity();
        }

        // CHECK INTENT
        Intent intent = getIntent();
        // getLongExtra falls back to 0, and the check below also rejects an explicit 0, so an
        // adviserId of 0 is always treated as invalid.
        if (intent != null && intent.hasExtra("adviserId"))
            adviserId = intent.getLongExtra("adviserId", 0L);
        else
        {
            Toast.makeText(this, "مشاور نامعتبر است.", Toast.LENGTH_SHORT).show();
            finish();
        }
        if (adviserId == 0L)
        {
            Toast.makeText(this, "مشاور نامعتبر است.", Toast.LENGTH_SHORT).show();
            finish();
        }

        // --------------- RECYCLER VIEW --------------
        viewModel = new ViewModelProvider(this).get(AdviserAdsListViewModel.class);
        AdviserAdsDataSourceFactory dataSourceFactory = viewModel.dataSourceFactory;
        // The token and adviserId are set on the factory before the paged list is built from it.
        dataSourceFactory.token = token;
        dataSourceFactory.adviserId = adviserId;
        // paged list: page size 15, prefetch distance 15, initial load 45
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(45).build();
        viewModel.files = new LivePagedListBuilder<>(dataSourceFactory, config).build();
        adapter = new HotFileAdapter(this, "ADVISER_LIST");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // setHasFixedSize tells RecyclerView that adapter content changes do not change its own
        // size.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        adapter.addLoadStateListener(new Function2()
        {
            @Override
            public Object invoke(Object loadType, Object loadState)
            {
                LoadState viewState = (LoadState)loadState;

                // Keeps the latest load state for the scroll listener. A LoadState.NotLoading state hides the
                // loading view.
                AdviserAdsListActivity.this.state = viewState;
                if (viewState instanceof LoadState.NotLoading)
                    binding.loadingLayout.setVisibility(View.GONE);

                return null;
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy)
            {
                // canScrollVertically(1) is false at the bottom. The loading view shows only
                // there, and only while the last state is LoadState.Loading.
                if (!binding.recyclerView.canScrollVertically(1)
                    && state instanceof LoadState.Loading)
                    binding.loadingLayout.setVisibility(View.VISIBLE);
                else
                    binding.loadingLayout.setVisibility(View.GONE);
            }
        });
        // Both listeners share one handler class, told apart by mode 0 for clicks and mode 1 for
        // item actions.
        adapter.clickListener = new AdviserAdsListClickHandler(this, DEFAULT_VALUE);
        adapter.itemActionListener = new AdviserAdsListClickHandler(this, 1);
        // swipe to refresh layout
        binding.swipeRefreshLayout.setOnRefreshListener(new AdviserAdsListClickHandler(this, 2));

        // Mode 0 follows the paged list, and mode 1 below follows the data source's network load
        // state.
        viewModel.files.observe(this, new LiveDataObserver(this, DEFAULT_VALUE));

        // observe network state
        viewModel.dataSourceFactory.source.loadState.observe(
            this, new LiveDataObserver(this, 1)
        );
        binding.backArrowImageView.setOnClickListener(new ClickHandler(this));
    }

}
