/*
 * Shows a paged list of customers for one property file, whose id comes from the "fileId" extra,
 * along with that file's own details. onCreate checks the saved token, sets the token and fileId
 * on the view model's data source factory before building the paged LiveData from it, and loads
 * the file itself through a direct API call. A load-state listener and a scroll listener share the
 * loadState field to drive the progress bar. Observers and listeners are small classes told apart
 * by integer codes.
 */
package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.FileCustomerViewModel;

import app.repository.SingleEstateCallback;
import app.repository.FileApiHolder;

import app.download.paging.FileCustomerDataSourceFactory;

import app.ui.HiltActivityBase5;
import app.ui.EstateCustomerClickListener;
import app.ui.EstateCustomerObserver;
import app.ui.EstateCustomerListener;

import app.ui2.CustomerListAdapter;

import kotlin.jvm.functions.Function2;

import app.ui3.FileDetailSheet;

import app.databinding.ViewDataBindingBase0;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.LoadState;
import androidx.paging.LoadType;
import androidx.paging.PagedList;

public class EstateCustomerActivity extends HiltActivityBase5 {

    public static final int UNUSED_ZERO = 0;

    public ViewDataBindingBase0 binding;
    public FileDetailSheet pagingHelper;
    /**
     * The latest state reported by the adapter. The scroll listener reads it to decide whether the
     * progress bar shows.
     */
    public LoadState loadState;
    public CustomerListAdapter estateAdapter;
    public FileCustomerViewModel viewModel;
    /**
     * Set to true once viewModel.customers has been built.
     */
    public boolean initialized = false;
    public String token;
    /**
     * Stays 0 when the intent has no extras.
     */
    public long fileId;
    /**
     * onCreate reads this right after super.onCreate, and nothing in this class assigns it, so it
     * must already be set by then.
     */
    public SharedPreferences preferences;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_estate_customer);

        token = preferences.getString("token", null);
        if(token == null){
            preferences.edit().clear().apply();
            Toast.makeText(EstateCustomerActivity.this, "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(EstateCustomerActivity.this, LoginActivity.class);
            startActivity(intent);
            finishAffinity();
        }

        // With extras present but no "fileId" key, Bundle.getLong returns 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fileId = bundle.getLong("fileId");
        }else {
            Toast.makeText(this, "فایل نامعتبر است.", Toast.LENGTH_LONG).show();
            finish();
        }

        viewModel = new ViewModelProvider(this).get(FileCustomerViewModel.class);

        // The token and fileId must be on the factory before the builder runs, because the data
        // sources it creates read them from there.
        FileCustomerDataSourceFactory dataSource = viewModel.dataSource;
        dataSource.token = token;
        dataSource.fileId = fileId;
        // Pages of 15 items, prefetching 15 ahead, with a first load of 3 × 15 = 45 items and
        // placeholders for rows not yet loaded.
        viewModel.customers = new LivePagedListBuilder<>(dataSource,
                new PagedList.Config.Builder().setPageSize(15)
                        .setPrefetchDistance(15)
                        .setEnablePlaceholders(true)
                        .setInitialLoadSizeHint(3 * 15)
                        .build()).build();
        initialized=true;

        FileApiHolder repository = viewModel.repository;
        MutableLiveData result = new MutableLiveData<>();
        // The request is sent with a Bearer authorization header. SingleEstateCallback puts the
        // answer into result, which code 2 observes.
        repository.api.getEstate("Bearer " + token, fileId).enqueue(new SingleEstateCallback(repository, result));
        result.observe(this,new EstateCustomerObserver(this,2));

        // Stored defaults apply when a key is missing: not a parent account, and user id 0.
        boolean isParentAccount = preferences.getBoolean("is_parent_account", false);
        int userId = preferences.getInt("user_id", 0);

        estateAdapter = new CustomerListAdapter(this,isParentAccount,userId);
        // Orientation 1 is vertical, not reversed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(estateAdapter);

        // Keeps the latest load state for the scroll listener and hides the progress bar on
        // LoadState.NotLoading.
        estateAdapter.addLoadStateListener(new Function2() {
            @Override
            public Object invoke(Object type, Object state) {
                LoadType loadType = (LoadType) type;
                LoadState loadStates = (LoadState) state;

                // remember the latest load state for the scroll listener
                EstateCustomerActivity.this.loadState = loadStates;
                if(loadStates instanceof LoadState.NotLoading){
                    binding.progressBar.setVisibility(View.GONE);
                }
                return null;
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false only at the bottom of the list. The bar shows
                // there only while the last state is LoadState.Loading, and any other scroll hides it.
                if(!binding.recyclerView.canScrollVertically(1) && EstateCustomerActivity.this.loadState instanceof LoadState.Loading){
                    binding.progressBar.setVisibility(View.VISIBLE);
                }else {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
        });

        // Observer code 0 watches the data source state, and code 1 watches the paged customer
        // list.
        viewModel.dataSource.source.state.observe(this,new EstateCustomerObserver(this,0));

        viewModel.customers.observe(this,new EstateCustomerObserver(this,1));

        // EstateCustomerListener serves item clicks (code 0) and swipe-to-refresh (code 1).
        // EstateCustomerClickListener serves the back button (0) and the add button (1).
        estateAdapter.clickListener = new EstateCustomerListener(this,0);

        binding.swipeRefreshLayout.setOnRefreshListener( new EstateCustomerListener(this,1));

        binding.backButton.setOnClickListener( new EstateCustomerClickListener(this,0));

        binding.addButton.setOnClickListener( new EstateCustomerClickListener(this,1));
    }
}
