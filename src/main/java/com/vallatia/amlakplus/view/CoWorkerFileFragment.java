/*
 * Hosts two tabs of estate files built around one filter. Both child fragments are constructed
 * with the same selectedFilter reference, while defaultFilter is a separate fresh instance used as
 * the baseline for comparisons. Chip clicks and close-icon clicks go to
 * CoWorkerFileClickListener2, which tells them apart by an integer code. updateChipStates redraws
 * the chips from selectedFilter, onFilterChanged records non-default filters in search history,
 * and refreshFragments pushes selectedFilter to both tabs. After the view has been destroyed once,
 * every later resume presses back.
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

import com.google.android.material.tabs.TabLayout;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.viewModel.FileingViewModel;

import java.util.List;

import app.ui.BaseCoWorkerFileFragment;
import app.ui.CoWorkerFileClickListener2;
import app.ui.CoWorkerFileScrollRunnable;
import app.ui.ResultObserver;
import app.ui.ToolbarScrollListener;

import app.ui2.FilesPagerAdapter;

import app.databinding.CoWorkerFragmentBinding2;

import app.model2.EstateFilter;

public class CoWorkerFileFragment extends BaseCoWorkerFileFragment {

    public FileingViewModel viewModel;
    public String token;
    public CoWorkerFragmentBinding2 binding;
    public FilesPagerAdapter pagerAdapter;
    public EstateFilter selectedFilter;
    public EstateFilter defaultFilter;
    public List<Region> regions;
    public SharedPreferences prefs;
    public FilesOfCoWorkerFragment coWorkerFilesFragment;
    public FilesOfMeFragment myFilesFragment;
    public boolean wasPaused = false;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Refresh both fragments with the current filter
     */
    public void refreshFragments() {
        // Both child fragments are created in onCreateView, so calling this before the view exists
        // dereferences null fields.
        myFilesFragment.applyFilter(selectedFilter);
        coWorkerFilesFragment.applyFilter(selectedFilter);
    }

    /**
     * Centralized method to handle filter changes
     */
    public final void onFilterChanged(EstateFilter filter) {

        // A filter equal to the default is not stored in history. Any other filter is stored as
        // the string from toQuery. This method does not refresh the tabs or the chips.
        if (filter.equals(defaultFilter))
            return;

        viewModel.saveSearchHistory(filter.toQuery());
    }

    /**
     * Clear region selections
     */
    public final void clearRegionSelection() {

        // Only clears the checked flag on each Region. selectedFilter.regionIds is left as it is.
        for (Region region : regions) {
            // regions must be non-null here, since it is iterated directly.
            region.checked = false;
        }
    }

    /**
     * Update UI to show current filter state
     */
    public final void updateChipStates() {
        // Reset all chips to default state
        binding.filterChip.setChecked(false);
        // Unchecked chips hide the close icon and show their normal icon; the selected state below
        // reverses both.
        binding.filterChip.setCloseIconVisible(false);
        binding.filterChip.setChipIconVisible(true);

        binding.priceChip.setChecked(false);
        binding.priceChip.setCloseIconVisible(false);
        binding.priceChip.setChipIconVisible(true);

        binding.areaChip.setChecked(false);
        binding.areaChip.setCloseIconVisible(false);
        binding.areaChip.setChipIconVisible(true);

        binding.transactionChip.setChecked(false);
        binding.transactionChip.setCloseIconVisible(false);
        binding.transactionChip.setChipIconVisible(true);

        binding.estateTypeChip.setChecked(false);
        binding.estateTypeChip.setCloseIconVisible(false);
        binding.estateTypeChip.setChipIconVisible(true);

        binding.regionChip.setChecked(false);
        binding.regionChip.setCloseIconVisible(false);
        binding.regionChip.setChipIconVisible(true);

        // If current filter is default, don't show any chips as selected
        if (selectedFilter.equals(defaultFilter))
            return;

        // Apply state for filter chip (if any filter is applied)
        binding.filterChip.setChecked(true);
        binding.filterChip.setCloseIconVisible(true);
        binding.filterChip.setChipIconVisible(false);

        // Apply state for individual chips
        if (selectedFilter.transactionType != null) {
            // The transaction chip is marked only when a transaction type is set.
            binding.transactionChip.setCloseIconVisible(true);
            binding.transactionChip.setChecked(true);
            binding.transactionChip.setChipIconVisible(false);
        }

        if (selectedFilter.estateType != null) {
            binding.estateTypeChip.setChecked(true);
            binding.estateTypeChip.setCloseIconVisible(true);
            binding.estateTypeChip.setChipIconVisible(false);
        }

        // One price chip covers both sale price and rent bounds, so any one of the four bounds
        // marks it. For example, a filter with only maxRent set still shows the price chip as
        // selected.
        if (selectedFilter.minPrice != null
                || selectedFilter.maxPrice != null
                || selectedFilter.minRent != null
                || selectedFilter.maxRent != null) {
            binding.priceChip.setCloseIconVisible(true);
            binding.priceChip.setChecked(true);
            binding.priceChip.setChipIconVisible(false);
        }

        // Either area bound alone is enough to mark the area chip.
        if (selectedFilter.minArea != null || selectedFilter.maxArea != null) {
            binding.areaChip.setChecked(true);
            binding.areaChip.setCloseIconVisible(true);
            binding.areaChip.setChipIconVisible(false);
        }

        // A non-null regionIds value marks the chip, even when it is empty.
        if (selectedFilter.regionIds != null) {
            binding.regionChip.setChecked(true);
            binding.regionChip.setCloseIconVisible(true);
            binding.regionChip.setChipIconVisible(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created in onCreate with this fragment as owner, so it outlasts view
        // recreation.
        viewModel = new ViewModelProvider(this).get(FileingViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_co_worker_file, container, false);

        // A missing token clears all preferences and opens the login screen in place of this
        // activity's task.
        token = prefs.getString("token", null);
        if (null == token) {
            prefs.edit().clear().apply();
            Toast.makeText(requireContext(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finishAffinity();
        }

        // Create a new filter object for both fragments
        selectedFilter = new EstateFilter();
        // This instance is never passed to the tabs; it only serves as the baseline in the equals
        // checks.
        defaultFilter = new EstateFilter();

        // Initialize fragments with the filter
        coWorkerFilesFragment = new FilesOfCoWorkerFragment(token, selectedFilter);
        myFilesFragment = new FilesOfMeFragment(token, selectedFilter);

        // Posting with a 10 ms delay runs the scroll runnable on the UI thread after this method
        // has returned.
        binding.chipsScrollView.postDelayed(
                new CoWorkerFileScrollRunnable(this),
                10L
        );

        // Codes 2 and 5 handle the general filter chip, 6 to 13 handle the price, transaction,
        // estate type and area chips in click and close pairs, and 3 and 4 handle the region chip.
        binding.filterChip.setOnClickListener(new CoWorkerFileClickListener2(this, 2));//filter
        binding.filterChip.setOnCloseIconClickListener(new CoWorkerFileClickListener2(this, 5));//filter
        binding.priceChip.setOnClickListener(new CoWorkerFileClickListener2(this, 6));//price
        binding.priceChip.setOnCloseIconClickListener(new CoWorkerFileClickListener2(this, 7));//price
        binding.transactionChip.setOnClickListener(new CoWorkerFileClickListener2(this, 8));//transaction
        binding.transactionChip.setOnCloseIconClickListener(new CoWorkerFileClickListener2(this, 9));//transaction
        binding.estateTypeChip.setOnClickListener(new CoWorkerFileClickListener2(this, 10));//estate
        binding.estateTypeChip.setOnCloseIconClickListener(new CoWorkerFileClickListener2(this, 11));//estate
        binding.areaChip.setOnClickListener(new CoWorkerFileClickListener2(this, 12));//area
        binding.areaChip.setOnCloseIconClickListener(new CoWorkerFileClickListener2(this, 13));//area
        binding.regionChip.setOnClickListener(new CoWorkerFileClickListener2(this, 3));
        binding.regionChip.setOnCloseIconClickListener(new CoWorkerFileClickListener2(this, 4));

        // Toolbar scroll listener
        binding.appBarLayout.addOnOffsetChangedListener(new ToolbarScrollListener(this));


        // SetUp viewPager and tabLayout with adapter
        pagerAdapter = new FilesPagerAdapter(
                getActivity().getSupportFragmentManager(), 0,
                getContext(),
                coWorkerFilesFragment,
                myFilesFragment
        );
        // The TabLayout is linked first, so setting the adapter afterwards fills its tabs from the
        // adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setAdapter(pagerAdapter);

        // Each tab gets its custom view from the adapter, and each is selected in turn. The
        // explicit setCurrentItem afterwards decides that the second page is the one shown.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            tab.setCustomView(pagerAdapter.createTabView(i));
            tab.select();
        }
        binding.viewPager.setCurrentItem(1);


        binding.backArrowImageView.setOnClickListener(new CoWorkerFileClickListener2(this, 0));//back

        // Observe the file details for this token
        viewModel.getFileDetails(token).observe(getViewLifecycleOwner(), new ResultObserver(this));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The search listener is set after onCreateView, when binding has already been inflated.
        binding.searchEditText.setOnClickListener(new CoWorkerFileClickListener2(this, 1));//search
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Never cleared, so every onResume after the first onDestroyView presses back.
        wasPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wasPaused) {
            requireActivity().onBackPressed();
        }
    }
}
