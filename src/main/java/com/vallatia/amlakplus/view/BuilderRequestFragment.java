/*
 * Shows a paged list of requests for a builder account, loaded through BuilderRequestViewModel
 * with a token from preferences and an AmountFilter. onCreate reads the token, creates the empty
 * filter and starts the first load. onViewCreated wires the logo, the single filter chip, the
 * list, swipe refresh and three RequestStatusObserver instances. The filter is shared state:
 * updateFilterChip reads it to style the chip, and loadRequests reloads with it.
 */
package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.BuilderRequestViewModel;

import app.ui2.RequestAdapter;
import app.bundle.ActionDispatcher;
import app.callbacks.CallbackDispatcher;
import app.databinding.FilterListBinding;
import app.ui3.CallWithSupportDialog;
import app.model2.AmountFilter;
import androidx.paging.LoadState;
import app.ui.BuilderRequestClickListener;
import app.ui.BuilderRequestScrollListener;
import app.ui.ButtonActionCallback;
import app.ui.HiltBuilderRequestFragment;
import app.ui.RequestStatusObserver;
import app.ui.StateChangeHandler;
import app.ui.ToolbarScrollListener;

public class BuilderRequestFragment extends HiltBuilderRequestFragment {
    public BuilderRequestViewModel viewModel;
    public RequestAdapter adapter;
    public AmountFilter filter;
    public String token;
    public LoadState navHelper;
    public FilterListBinding binding;
    public SharedPreferences prefs;
    public MaterialCardView bottomNavCard;
    public FloatingActionButton fab;
    public View blurView;
    public int selectedIndex;

    /**
     * Clears this view owner's observers on requests before reloading, then attaches the same
     * kind-2 observer that onViewCreated uses, so reloads never stack observers. Call this only
     * while the view exists, because getViewLifecycleOwner throws otherwise.
     */
    public final void loadRequests() {
        viewModel.requests.removeObservers(getViewLifecycleOwner());
        viewModel.loadRequests(token, filter);
        viewModel.requests.observe(getViewLifecycleOwner(), new RequestStatusObserver(this, 2));
    }

    /**
     * The chip counts as default only when all five fields are null. A single non-null field, e.g.
     * minAmount alone, checks the chip, shows its close icon and hides its chip icon.
     */
    public final void updateFilterChip() {
        boolean isDefaultFilter = filter.type == null &&
                filter.regionId == null &&
                filter.status == null &&
                filter.minAmount == null &&
                filter.maxAmount == null;

        if (isDefaultFilter) {
            binding.filterChip.setChecked(false);
            binding.filterChip.setCloseIconVisible(false);
            binding.filterChip.setChipIconVisible(true);
        } else {
            binding.filterChip.setChecked(true);
            binding.filterChip.setCloseIconVisible(true);
            binding.filterChip.setChipIconVisible(false);
        }
    }

    public static final int INITIAL_STATE = 0x0;

    public final void showSupportDialog() {
        // Absent keys fall back to empty strings. The phone goes both to the dialog and to
        // ActionDispatcher.
        String message = prefs.getString("builder_message", "");
        String phone = prefs.getString("support_phone", "");
        CallWithSupportDialog d = new CallWithSupportDialog(requireContext(), message, phone, new ActionDispatcher(this,phone));
        d.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        token = prefs.getString("token",null);
        // With no token, every stored preference is cleared and LoginActivity starts.
        // finishAffinity then closes this activity and those below it with the same affinity.
        if (token == null) {
            prefs.edit().clear().apply();
            Toast.makeText(requireContext(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finishAffinity();
        }

        // Created before the first load, so both that load and updateFilterChip in onViewCreated
        // get a non-null filter.
        filter = new AmountFilter();

        // Scoped to this fragment, so the loaded requests survive view recreation.
        viewModel = new ViewModelProvider(this).get(BuilderRequestViewModel.class);
        viewModel.loadRequests(token, filter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached, so the fragment manager attaches the returned
        // root.
        binding = (FilterListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_builder_request, null, false);
        // The host activity's layout must contain these ids, and fab must be found, because
        // getRootView is called on it.
        bottomNavCard = (MaterialCardView) requireActivity().findViewById(R.id.activity_main_bottom_nav_card);
        fab = (FloatingActionButton) requireActivity().findViewById(R.id.activity_main_fab);
        View contentView = fab.getRootView();
        blurView = contentView.findViewById(R.id.activity_main_blur_view);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FilterListBinding vb = binding;// logo clicked
        vb.logoImageView.setOnClickListener(new BuilderRequestClickListener(this,0));
        vb.appBarLayout.addOnOffsetChangedListener(new ToolbarScrollListener(this));
        // The chip body and close icon use indices 1 and 2 of the same listener class, and index 0
        // is the logo.
        vb.filterChip.setOnClickListener(new BuilderRequestClickListener(this,1));
        vb.filterChip.setOnCloseIconClickListener(new BuilderRequestClickListener(this,2));
        // Needs the filter from onCreate and the binding from onCreateView.
        updateFilterChip();
        this.adapter = new RequestAdapter();
        RecyclerView recyclerView = vb.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new BuilderRequestScrollListener(this));
        adapter.addLoadStateListener(new StateChangeHandler(this));
        adapter.listener = new ButtonActionCallback(this);
        vb.swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher(this));

        // Observer kinds 2, 0 and 1 go to requests, token and file live data. Kind 2 matches what
        // loadRequests reattaches.
        viewModel.requests.observe(getViewLifecycleOwner(), new RequestStatusObserver(this, 2));
        viewModel.dataSourceFactory.getTokenLiveData().observe(getViewLifecycleOwner(), new RequestStatusObserver(this, 0));
        viewModel.dataSourceFactory.fileLiveData.observe(getViewLifecycleOwner(), new RequestStatusObserver(this, 1));
    }

}
