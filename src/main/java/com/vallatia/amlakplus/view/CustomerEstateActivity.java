/*
 * Lists one customer's estates through a paging adapter. onCreate reads customerId from the
 * Intent, checks the token and asks CustomerFileViewModel to load with the kind
 * "GET_CUSTOMER_ESTATE" and the current filter. Load states, item actions, scrolling,
 * pull-to-refresh and the filter chip are handled by listener objects that are handed this
 * activity. When onResume finds refreshPending set, reloadEstates repeats the load, and
 * updateFilterChip keeps the chip's look in step with filter.
 */
package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.CustomerFileViewModel;

import app.ui2.SavedFilesAdapter;
import app.databinding.ListFilterBaseBinding;
import androidx.paging.LoadState;
import app.ui.HiltActivityBase2;
import app.ui.CustomerEstateClickListener;
import app.ui.CustomerEstateListener;
import app.ui.CustomerEstateObserver;
import app.ui.CustomerEstateStateObserver;
import app.ui.ScrollEndListener;
import app.ui.ToolbarScrollListener;

public class CustomerEstateActivity extends HiltActivityBase2 {

    public static final int DEFAULT_FLAG = 0;
    public ListFilterBaseBinding binding;
    public CustomerFileViewModel viewModel;
    /**
     * getLong returns 0 when the extras exist but lack "customerId", so such a launch loads with
     * customer 0.
     */
    public long customerId;
    public SavedFilesAdapter estateAdapter;
    /**
     * skipNextResume makes the first onResume after onCreate do nothing, since onCreate has just
     * loaded. refreshPending is cleared only after it has triggered a reload.
     */
    public boolean skipNextResume = false, refreshPending = false;
    public LoadState loadingObserver;
    public String token, filter = null;
    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_estate);

        Bundle bundle = getIntent().getExtras();
        // With no extras at all, a toast is shown and the activity finishes.
        if (bundle == null) {
            Toast.makeText(this, "مشتری نامعتبر است.", Toast.LENGTH_LONG).show();
            finish();
        } else {
            customerId = bundle.getLong("customerId");
        }

        // preferences must already be populated here, since it is dereferenced immediately.
        token = preferences.getString("token", null);

        // A missing token clears stored preferences, opens LoginActivity and finishes every
        // activity in this task.
        if (token == null) {
            preferences.edit().clear().apply();
            Toast.makeText(this, "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
            finishAffinity();
        }

        viewModel = new ViewModelProvider(this).get(CustomerFileViewModel.class);
        viewModel.loadFiles(token, customerId, "GET_CUSTOMER_ESTATE", filter);
        estateAdapter = new SavedFilesAdapter(this, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(estateAdapter);
        estateAdapter.addLoadStateListener(new CustomerEstateStateObserver(this));
        binding.recyclerView.addOnScrollListener(new ScrollEndListener(this));

        // The four adapter callbacks and the refresh layout share CustomerEstateListener, which
        // tells them apart by the ints 0 to 4.
        estateAdapter.itemClickListener = new CustomerEstateListener(this, 0);
        estateAdapter.moreInfoListener = new CustomerEstateListener(this, 1);
        estateAdapter.bookmarkListener = new CustomerEstateListener(this, 2);
        estateAdapter.shareListener = new CustomerEstateListener(this, 3);


        // Observer index 0 watches the load status and index 1 watches the file list.
        viewModel.getStatus().observe(this, new CustomerEstateObserver(this, 0));

        viewModel.files.observe(this, new CustomerEstateObserver(this, 1));
        skipNextResume = true;
        binding.refreshLayout.setOnRefreshListener(new CustomerEstateListener(this, 4));
        binding.backImage.setOnClickListener(new CustomerEstateClickListener(this, 0));
        binding.appBar.addOnOffsetChangedListener(new ToolbarScrollListener(this));

        // The chip body uses index 1 and its close icon index 2. updateFilterChip then sets the
        // starting look from filter, which is null at this point.
        binding.firstChip.setOnClickListener(new CustomerEstateClickListener(this, 1));
        binding.firstChip.setOnCloseIconClickListener(new CustomerEstateClickListener(this, 2));
        updateFilterChip();

    }

    @Override
    public void onResume() {
        super.onResume();
        // the first resume after onCreate is skipped; later ones reload when a refresh is pending
        if (!skipNextResume) {
            if (refreshPending) {
                reloadEstates();
                // Clearing the flag after the reload means later resumes do nothing until
                // something sets it again.
                refreshPending = false;
            }

        } else {
            skipNextResume = false;
        }
    }

    /**
     * Repeats the original load with the current filter. Each call registers one more observer on
     * files, with index 2.
     */
    public final void reloadEstates() {
        viewModel.loadFiles(token, customerId, "GET_CUSTOMER_ESTATE", filter);
        viewModel.files.observe(this, new CustomerEstateObserver(this, 2));
    }

    /**
     * A null filter gives an unchecked chip with its icon and no close icon. Any filter gives a
     * checked chip whose close icon, handled by listener 2, is the way to clear it.
     */
    public final void updateFilterChip() {
        if (filter == null) {
            binding.firstChip.setChecked(false);
            binding.firstChip.setCloseIconVisible(false);
            binding.firstChip.setChipIconVisible(true);
        } else {
            binding.firstChip.setChecked(true);
            binding.firstChip.setCloseIconVisible(true);
            binding.firstChip.setChipIconVisible(false);
        }
    }

}
