/*
 * Paged list of builder projects with text, region and step filters. onCreate checks the token,
 * creates the shared filter and view model, and starts the first load. onCreateView wires the app
 * bar, search field, list, swipe refresh and chips through listener classes bound to this
 * fragment, and requests the user's regions. onViewCreated observes token live data and the
 * project list. refreshProjects and updateFilterChips both read the filter, so the chips and the
 * data show the same filter state.
 */
package com.vallatia.amlakplus.view;

import tasks.DelayedRunnable;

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
import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.viewModel.BuilderProjectViewModel;

import java.util.List;

import app.ui.KeySearchListener;
import app.ui.HiltProjectListBaseFragment;
import app.ui.ToolbarScrollListener;
import app.ui.ProjectListClickListener;
import app.ui.ProjectListObserver;
import app.ui.ProjectRefreshListener;
import app.ui.ProjectListStateHandler;
import app.ui.ProjectListScrollListener;

import app.ui2.BuilderProjectListAdapter;

import app.databinding.SearchResultsBinding;

import androidx.paging.LoadState;

import app.model2.BuilderProjectFilter;

public class ProjectListFragment extends HiltProjectListBaseFragment {

    public BuilderProjectViewModel viewModel;
    public SearchResultsBinding binding;
    public BuilderProjectListAdapter adapter;

    public List<Region> regions;
    /**
     * Holds a LoadState; none of the methods here assign it.
     */
    public LoadState selectionTracker;
    public BuilderProjectFilter filter;
    /** The listeners' "no value" code (KeySearchListener reads it). */
    public static final int DEFAULT_ID = 0;

    public SharedPreferences preferences;
    public String token;

    /**
     * removeObservers drops every projects observer tied to the view owner, including the one from
     * onViewCreated, before one new observer is added. Without this, each refresh would add a
     * duplicate. It must run while a view exists, because getViewLifecycleOwner throws
     * IllegalStateException otherwise.
     */
    public final void refreshProjects() {
        viewModel.projects.removeObservers(getViewLifecycleOwner());
        viewModel.loadProjects(token, filter);
        viewModel.projects.observe(getViewLifecycleOwner(), new ProjectListObserver(this, 2));
    }

    /**
     * Resets both chips to unchecked, showing the icon and no close icon, then marks each active
     * filter. regionIds drives filterChip and step drives sortChip. For example, step set and
     * regionIds null checks only sortChip. A filter with only searchText passes the early return
     * but changes no chip.
     */
    public final void updateFilterChips() {
        binding.sortChip.setChecked(false);
        binding.sortChip.setCloseIconVisible(false);
        binding.sortChip.setChipIconVisible(true);
        binding.filterChip.setChecked(false);
        binding.filterChip.setCloseIconVisible(false);
        binding.filterChip.setChipIconVisible(true);
        if (filter.searchText == null
                && filter.step == null
                && filter.regionIds == null) {
            return;
        }
        if (filter.regionIds != null) {
            binding.filterChip.setCloseIconVisible(true);
            binding.filterChip.setChecked(true);
            binding.filterChip.setChipIconVisible(false);
        }
        if (filter.step != null) {
            binding.sortChip.setCloseIconVisible(true);
            binding.sortChip.setChecked(true);
            binding.sortChip.setChipIconVisible(false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Same token check as the search screen. Execution goes on afterwards, so loadProjects
        // below still runs.
        token = preferences.getString("token", null);
        if (token == null) {
            preferences.edit().clear().apply();
            Toast.makeText(requireContext(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finishAffinity();
        }

        // Kept on the fragment instead of the view, so the filter survives view re-creation, and
        // updateFilterChips then restores the chips from it.
        filter = new BuilderProjectFilter();
        viewModel = new ViewModelProvider(this).get(BuilderProjectViewModel.class);
        // The first load starts before any view exists, and its result is observed later in
        // onViewCreated.
        viewModel.loadProjects(token, filter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout params on the root are not resolved against a container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_list, null, false);

        binding.appBarLayout.addOnOffsetChangedListener(new ToolbarScrollListener(this));

        binding.searchEditText.setOnKeyListener(new KeySearchListener(this));
        binding.dividerView.setOnClickListener(new ProjectListClickListener(this, 0));

        adapter = new BuilderProjectListAdapter(requireContext());

        binding.resultsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Declares that the list's size doesn't depend on the adapter's contents.
        binding.resultsRecyclerView.setHasFixedSize(true);
        binding.resultsRecyclerView.setAdapter(adapter);

        adapter.addLoadStateListener(new ProjectListStateHandler(this));
        binding.resultsRecyclerView.addOnScrollListener(new ProjectListScrollListener(this));

        adapter.clickListener = new ProjectRefreshListener(this, 1);
        // The same listener class serves swipe refresh with code 0 and item clicks with code 1.
        binding.swipeRefreshLayout.setOnRefreshListener(new ProjectRefreshListener(this, 0));

        // Runs a DelayedRunnable on the filter scroll view's queue 10 ms after posting.
        binding.filterScrollView.postDelayed(new DelayedRunnable(this), 10);
        binding.filterChip.setOnClickListener(new ProjectListClickListener(this, 1));
        binding.filterChip.setOnCloseIconClickListener(new ProjectListClickListener(this, 2));
        binding.sortChip.setOnClickListener(new ProjectListClickListener(this, 3));
        binding.sortChip.setOnCloseIconClickListener(new ProjectListClickListener(this, 4));

        updateFilterChips();

        // The user's regions are observed with code 0 for as long as the view lives.
        viewModel.repository.fetchUserRegions(token, true).observe(getViewLifecycleOwner(), new ProjectListObserver(this, 0));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Token data is observed with code 1 and projects with code 2, the same code
        // refreshProjects uses when it re-attaches.
        viewModel.dataSourceFactory.getTokenLiveData().observe(getViewLifecycleOwner(), new ProjectListObserver(this, 1));
        viewModel.projects.observe(getViewLifecycleOwner(), new ProjectListObserver(this, 2));
    }
}
