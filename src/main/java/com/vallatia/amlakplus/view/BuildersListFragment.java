/*
 * Shows a searchable, paged list of builders, loaded through BuilderViewModel with a stored token
 * and a BuilderFilter. onCreate reads the token, creates the filter and starts the first load.
 * onViewCreated wires the back arrow, list, refresh, search keys and filter chip, and observes the
 * view model's data with BuildersListObserver kinds 0 to 2. It also requests regions from the API
 * directly and delivers them through kind 3. The filter is shared state: loadBuilders reloads with
 * it, and updateFilterChip styles the chip from its region ids and search text.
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
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.viewModel.BuilderViewModel;

import app.ui2.BuilderAdapter;
import api.ApiClient;
import app.callbacks.CallbackDispatcher;
import app.databinding.SearchFragmentRootBinding;
import app.ui3.CallWithSupportDialog;
import app.model2.BuilderFilter;
import app.repository.RegionsCallback;
import androidx.paging.LoadState;
import app.ui.BuildersButtonClickListener;
import app.ui.BuildersListClickListener;
import app.ui.BuildersListFragmentBase;
import app.ui.BuildersListObserver;
import app.ui.BuildersListScrollListener;
import app.ui.CallbackHandler;
import app.ui.KeySearchListener;
import app.ui.StateChangeHandler;
import app.ui.ToolbarScrollListener;

import java.util.List;

public class BuildersListFragment extends BuildersListFragmentBase {

    public BuilderViewModel viewModel;
    public BuilderAdapter adapter;
    public BuilderFilter filter;
    public String token;
    public List<Region> regions;
    public int remainingRequests;
    public LoadState navHelper;
    public SharedPreferences prefs;
    public MaterialCardView bottomNavCard;
    public FloatingActionButton fab;
    public View blurView;

    public SearchFragmentRootBinding binding;

    /**
     * Removes this view owner's observers on builders, reloads, then reattaches the kind-2
     * observer used in onViewCreated, so reloads do not stack callbacks. Call this only while the
     * view exists.
     */
    public final void loadBuilders() {
        viewModel.builders.removeObservers(getViewLifecycleOwner());
        viewModel.loadBuilders(token, filter);
        viewModel.builders.observe(getViewLifecycleOwner(), new BuildersListObserver(this, 2));
    }

    public final void updateFilterChip() {
        // The chip is default only when both fields are null. For example, setting searchText
        // alone checks the chip and shows its close icon.
        boolean isDefaultFilter = filter.regionIds == null && filter.searchText == null;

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
        String message = prefs.getString("builder_message", "");
        String phone = prefs.getString("support_phone", "");
        // Unlike the sibling screens, the dialog action here is a CallbackHandler built from this
        // fragment and the phone.
        CallWithSupportDialog d = new CallWithSupportDialog(requireContext(), message, phone, new CallbackHandler(this,phone));
        d.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        token = prefs.getString("token",null);
        // With no token, preferences are cleared and LoginActivity starts. finishAffinity then
        // closes this activity and those below it with the same affinity.
        if (token == null) {
            prefs.edit().clear().apply();
            Toast.makeText(requireContext(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finishAffinity();
        }

        // Created before the first load and before updateFilterChip runs in onViewCreated, so both
        // see a non-null filter.
        filter = new BuilderFilter();

        // Scoped to this fragment, so the loaded builders survive view recreation.
        viewModel = new ViewModelProvider(this).get(BuilderViewModel.class);
        viewModel.loadBuilders(token, filter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached, so the fragment manager attaches the returned
        // root.
        binding = (SearchFragmentRootBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_builders_list, null, false);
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
        SearchFragmentRootBinding vb = binding;
        vb.appBar.addOnOffsetChangedListener(new ToolbarScrollListener(this));
        vb.backArrowImage.setOnClickListener(new BuildersListClickListener(this,0));
        this.adapter = new BuilderAdapter();
        RecyclerView recyclerView = vb.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setHasFixedSize(true);
        // vb.recyclerView is the same view as the local recyclerView, so the adapter is set only
        // once.
        vb.recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new BuildersListScrollListener(this));
        adapter.addLoadStateListener(new StateChangeHandler(this));
        this.adapter.listener = new BuildersButtonClickListener(this);
        vb.swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this));
        // Observer kinds 2, 1 and 0 go to builders, token and file live data. Kind 2 matches what
        // loadBuilders reattaches.
        viewModel.builders.observe(getViewLifecycleOwner(),new BuildersListObserver(this,2));
        viewModel.dataSourceFactory.getTokenLiveData().observe(getViewLifecycleOwner(),new BuildersListObserver(this,1));
        viewModel.dataSourceFactory.fileLiveData.observe(getViewLifecycleOwner(),new BuildersListObserver(this,0));
        vb.searchEditText.setOnKeyListener(new KeySearchListener(this));
        vb.verticalLine.setOnClickListener(new BuildersListClickListener(this,1));
        vb.filterChip.setOnClickListener(new BuildersListClickListener(this,2));
        vb.filterChip.setOnCloseIconClickListener(new BuildersListClickListener(this,3));
        // Runs after the chip listeners are set. It needs the filter that onCreate built.
        updateFilterChip();
        String auth = this.token;
        // regions are fetched from the server and delivered through this live data
        MutableLiveData regionsLiveData = new MutableLiveData<>();
        // The token is sent with a "Bearer " prefix, and RegionsCallback receives the live data to
        // deliver the result into.
        ApiClient.getApiService().getRegions("Bearer " + auth, true).enqueue(new RegionsCallback(regionsLiveData));
        // Tied to the view owner, so a result that arrives after the view is destroyed is not
        // delivered to this observer.
        regionsLiveData.observe(getViewLifecycleOwner(),new BuildersListObserver(this,3));

    }
}
