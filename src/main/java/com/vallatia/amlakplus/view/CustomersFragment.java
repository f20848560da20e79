/*
 * Shows a paged customer list for the signed-in user, with filter chips, a search field and a
 * collapsing toolbar. onCreate reads the stored token and sends the user to login when it is
 * missing. It then asks CustomerViewModel for a first load with an empty CustomerFilter.
 * onCreateView builds the adapter from stored account flags and wires each control to
 * CustomersClickListener or CustomersFragmentCallbacks, which are told apart by an int code. The
 * filter field is shared state: loadCustomers sends it with the fixed "CUSTOMER" type, and
 * updateFilterChips shows it on the chips, while skipReload stops onResume from reloading right
 * after the view is built.
 */
package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.CustomerViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.KeySearchListener;
import app.ui.CustomersClickListener;
import app.ui.ToolbarScrollListener;
import app.ui.CustomersObserver;
import app.ui.CustomersFragmentCallbacks;
import app.ui.CustomersScrollListener;
import app.ui.CustomersStateListener;
import app.ui.CustomersScrollTask;
import app.ui.HiltCustomersFragmentBase;

import app.ui2.CustomerListAdapter;

import app.databinding.SearchFiltersBaseBinding;

import app.model2.CustomerFilter;

import androidx.paging.LoadState;

@AndroidEntryPoint
public class CustomersFragment extends HiltCustomersFragmentBase {
    /**
     * Code 0, handed to the shared listener classes; the other codes are written as literals.
     */
    public static final int DEFAULT_FLAG;
    public SearchFiltersBaseBinding binding;
    public CustomerViewModel viewModel;
    public CustomerListAdapter adapter;
    public String token;
    public LoadState filterState;
    public CustomerFilter filter;
    @Inject
    public SharedPreferences prefs;
    public boolean skipReload = false; // Track if we should skip loading in onResume

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Requests a reload with the current token and filter, then attaches an observer with code 2;
     * it needs a live view, since getViewLifecycleOwner throws when there is none.
     */
    public final void loadCustomers() {
        viewModel.loadCustomers(token, "CUSTOMER", filter);
        viewModel.customers.observe(getViewLifecycleOwner(), new CustomersObserver(this, 2));
    }

    /**
     * Resets all four chips to the idle look, then marks the active ones. thirdChip is checked
     * whenever any filter field is set. searchText has no chip of its own: with only searchText
     * set, thirdChip is the only chip checked.
     */
    public final void updateFilterChips() {
        // Every chip is reset before any is marked, so a chip whose field was cleared loses its
        // checked look; the steps below only ever turn chips on.
        binding.thirdChip.setChecked(false);
        binding.thirdChip.setCloseIconVisible(false);
        binding.thirdChip.setChipIconVisible(true);

        binding.firstChip.setChecked(false);
        binding.firstChip.setCloseIconVisible(false);
        binding.firstChip.setChipIconVisible(true);

        binding.fourthChip.setChecked(false);
        binding.fourthChip.setCloseIconVisible(false);
        binding.fourthChip.setChipIconVisible(true);

        binding.secondChip.setChecked(false);
        binding.secondChip.setCloseIconVisible(false);
        binding.secondChip.setChipIconVisible(true);

        // The chips show the filter sent with every page: with none of its four fields set, every
        // chip keeps the idle look set above.
        if (filter.transactionType == null && filter.estateType == null && filter.searchText == null && filter.from == null) {
            return;
        }

        // Example: with only from set, thirdChip and firstChip end up checked with close icons in
        // place of their chip icons, while fourthChip and secondChip stay idle.
        binding.thirdChip.setChecked(true);
        binding.thirdChip.setCloseIconVisible(true);
        binding.thirdChip.setChipIconVisible(false);

        if (filter.from != null) {
            binding.firstChip.setChecked(true);
            binding.firstChip.setCloseIconVisible(true);
            binding.firstChip.setChipIconVisible(false);
        }

        if (filter.transactionType != null) {
            binding.fourthChip.setChecked(true);
            binding.fourthChip.setCloseIconVisible(true);
            binding.fourthChip.setChipIconVisible(false);
        }

        if (filter.estateType != null) {
            binding.secondChip.setChecked(true);
            binding.secondChip.setCloseIconVisible(true);
            binding.secondChip.setChipIconVisible(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The token, the account flags read in onCreateView and this check share one
        // SharedPreferences; a missing token wipes every stored key before the login screen opens.
        token = prefs.getString("token", null);
        if (token == null) {
            prefs.edit().clear().apply();
            Toast.makeText(requireContext(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            Intent i = new Intent(requireActivity(), LoginActivity.class);
            startActivity(i);
            // finishAffinity closes this activity and those below it in the task, so back does not
            // lead here from login.
            requireActivity().finishAffinity();

        }
        // A new filter has no fields set, so the first request is unfiltered and all the chips
        // start idle.
        filter = new CustomerFilter();
        // Scoped to this fragment, so the same CustomerViewModel is returned when only the view is
        // rebuilt.
        viewModel = new ViewModelProvider(this).get(CustomerViewModel.class);
        // This first load starts before any view exists; its results reach the list through the
        // observer added in onCreateView.
        viewModel.loadCustomers(token, "CUSTOMER", filter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment returns the root and the framework adds it to
        // the container.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_customers,
                container,
                false
        );

        binding.appBar.addOnOffsetChangedListener(new ToolbarScrollListener(this));
        binding.resultsRecyclerView.addOnScrollListener(new CustomersScrollListener(this));



        // CustomersFragmentCallbacks takes code 0 for pull-to-refresh and 1 for list item clicks;
        // CustomersClickListener takes 0 for the back image, 1 for the divider, and 2 to 9 for the
        // chips in click and close-icon pairs.
        binding.refreshLayout.setOnRefreshListener(new CustomersFragmentCallbacks(this, DEFAULT_FLAG));
        binding.backImage.setOnClickListener(new CustomersClickListener(this, DEFAULT_FLAG));
        binding.searchEditText.setOnKeyListener(new KeySearchListener(this));
        binding.divider.setOnClickListener(new CustomersClickListener(this, 1));
        // The task runs on the UI thread at least 10 ms later, after this method has returned.
        binding.chipScroll.postDelayed(new CustomersScrollTask(this), 10);

        binding.thirdChip.setOnClickListener(new CustomersClickListener(this, 2));
        binding.thirdChip.setOnCloseIconClickListener(new CustomersClickListener(this, 3));

        binding.fourthChip.setOnClickListener(new CustomersClickListener(this, 4));
        binding.fourthChip.setOnCloseIconClickListener(new CustomersClickListener(this, 5));

        binding.secondChip.setOnClickListener(new CustomersClickListener(this, 6));
        binding.secondChip.setOnCloseIconClickListener(new CustomersClickListener(this, 7));

        binding.firstChip.setOnClickListener(new CustomersClickListener(this, 8));
        binding.firstChip.setOnCloseIconClickListener(new CustomersClickListener(this, 9));
        // The flags fall back to false and 0 when the keys are missing.
        boolean isParent = prefs.getBoolean("is_parent_account", false);
        int userId = prefs.getInt("user_id", 0);
        adapter = new CustomerListAdapter(getContext(), isParent , userId);
        binding.resultsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list's own size does not change with adapter content, which lets RecyclerView skip a
        // relayout on item changes.
        binding.resultsRecyclerView.setHasFixedSize(true);
        binding.resultsRecyclerView.setAdapter(adapter);
        adapter.addLoadStateListener(new CustomersStateListener(this));
        adapter.clickListener = new CustomersFragmentCallbacks(this, 1);
        // Code 0 observes the list data, tied to the view lifecycle so it is removed when the view
        // is destroyed.
        viewModel.customers.observe(getViewLifecycleOwner(), new CustomersObserver(this, 0));
        skipReload = true; // Skip the first onResume call after onCreateView
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!skipReload) {
            loadCustomers(); // Load data only if we are not skipping reload
        } else {
            skipReload = false; // Reset skipReload for subsequent onResume calls
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Code 1 observes the view model's status for as long as this view lives.
        viewModel.getStatus().observe(getViewLifecycleOwner() , new CustomersObserver(this, 1));
    }
}
