/*
 * Lists VIP estate files in a paged RecyclerView with a row of filter chips. onCreate checks the
 * saved token as the account screen does and builds two filters from the same arguments: filter,
 * the one being edited, and appliedFilter, the baseline. It then asks the view model to load
 * files. onCreateView wires the FileAdapter, tracks its latest LoadState, and hides or shows the
 * activity's bottom navigation and fab by scroll direction. Adapter events, chip taps and LiveData
 * updates go to helper classes that get this fragment and an integer mode. updateChips turns the
 * difference between filter and appliedFilter into checked chips.
 */
package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LoadState;
import androidx.paging.LoadType;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.viewModel.FileingViewModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SearchFilterBinding2;
import app.model.response.ItemSummary;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui2.FileAdapter;
import app.model2.EstateFilter;
import app.ui.CardAnimator;
import app.ui.FabAnimator;
import app.ui.HiltVIPFilesFragment;
import app.ui.ToolbarScrollListener;
import app.ui.VIPFilesClickListener;
import app.ui.ViewAnimationHelper;
import app.ui.VipFilesCallbacks;
import app.ui.VipFilesObserver;
import app.ui.VipFilesScrollTask;

public class VIPFilesFragment extends HiltVIPFilesFragment {

    public SearchFilterBinding2 binding;
    public SharedPreferences preferences;
    public FileingViewModel viewModel;
    public String token;
    /**
     * filter holds the edits; appliedFilter is what the chip state and onFilterChanged compare it
     * against.
     */
    public EstateFilter filter , appliedFilter;
    public List<ItemSummary> items = new ArrayList<>();
    public FileAdapter adapter;
    /**
     * One empty array, passed to both filters at construction.
     */
    public int[] selectedIds = new int[0];
    public List<Region> regions;
    /**
     * Latest state from the adapter's load-state listener, read by the scroll listener.
     */
    public LoadState loadState;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // preferences must be set before this runs; a missing "token" key yields null and sends
        // the user to LoginActivity.
        token = preferences.getString("token" , null);
        if (token == null) {
            preferences.edit().clear().apply();
            Toast.makeText(requireContext() , "توکن شما منقضی شده است" , Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity() , LoginActivity.class));
            requireActivity().finishAffinity();
        }
        // Both filters are built from the same arguments so they start alike.
        filter = new EstateFilter(0 , 1 , 0 , 0 , selectedIds);
        appliedFilter = new EstateFilter(0 , 1 , 0 , 0 , selectedIds);
        viewModel = new ViewModelProvider(this).get(FileingViewModel.class);
        // Runs once per fragment instance, since it sits in onCreate and not in onCreateView.
        viewModel.loadFiles(token , filter);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater , R.layout.fragment_vip_files , container, false);
        adapter = new FileAdapter(getContext(), true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The RecyclerView's size does not depend on its adapter contents.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        adapter.addLoadStateListener(new Function2<LoadType, LoadState, Unit>() {
            @Override
            public Unit invoke(LoadType type, LoadState state) {
                // Stores every reported state; only NotLoading also hides the search layout here.
                loadState = state;
                if ((loadState instanceof LoadState.NotLoading)) {
                    binding.searchLayout.setVisibility(View.GONE);
                }
                return null;
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // These views are looked up in the host activity on each scroll event, so its
                // layout must contain these ids; the animations are reloaded each time too.
                MaterialCardView navView =  getActivity().findViewById(R.id.activity_main_bottom_nav_card);
                FloatingActionButton fab = getActivity().findViewById(R.id.activity_main_fab);
                View blurView = fab.getRootView()
                        .findViewById(R.id.activity_main_blur_view);
                Animation slideup = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_in_bottom_swipe);
                Animation slidedwon = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_out_top_swipe);
                // Hide the bottom navigation while scrolling down, bring it back when scrolling up
                if (dy > 0 && navView.getVisibility() == View.VISIBLE) {
                    // The visibility checks let only the first event in a direction animate. A dy
                    // of 12 with the nav shown hides it, and a following dy of 8 finds it GONE and
                    // skips. An expanded fab is collapsed and the blur view hidden first.
                    if (fab.isExpanded()) FabAnimator.applyState(fab, false, 0f, blurView, View.GONE);
                    CardAnimator.animateCardAndButton(navView, slidedwon, fab, slidedwon, View.GONE);
                    fab.setVisibility(View.GONE);
                } else if (dy < 0 && navView.getVisibility() == View.GONE) {
                    // Scrolling back, with dy below zero, restores the nav and fab only when the
                    // nav was hidden.
                    ViewAnimationHelper.updateWithAnimation(navView, View.VISIBLE, slideup, fab, View.VISIBLE);
                    fab.startAnimation(slideup);
                }
                // The search layout shows only when the list cannot scroll further down and the
                // last load state is LoadState.Loading. Any other scroll hides it.
                if (!binding.recyclerView.canScrollVertically(1)
                        && (loadState instanceof LoadState.Loading)) {
                    // Example: at the end of the list while the adapter reports Loading, the
                    // layout shows and the return skips the hide below.
                    binding.searchLayout.setVisibility(View.VISIBLE);
                    return;
                }
                binding.searchLayout.setVisibility(View.GONE);
            }
        });

        // One callback class serves all adapter events, told apart by modes 0 to 3; swipe-refresh
        // uses mode 4.
        adapter.actionListener = new VipFilesCallbacks(this, 0);
        adapter.itemClickListener = new VipFilesCallbacks(this ,1);
        adapter.bookmarkListener = new VipFilesCallbacks(this , 2);
        adapter.shareListener = new VipFilesCallbacks(this , 3);
        binding.swipeRefreshLayout.setOnRefreshListener(new VipFilesCallbacks(this , 4));
        // Mode 0 watches the initial load; observeFiles later adds a mode 2 observer to the same
        // LiveData.
        viewModel.files.observe(getViewLifecycleOwner() , new VipFilesObserver(this, 0));
        binding.appBarLayout.addOnOffsetChangedListener(new ToolbarScrollListener(this));
        binding.backArrowImageView.setOnClickListener(new VIPFilesClickListener(this, 0));
        binding.searchEditText.setOnClickListener(new VIPFilesClickListener(this, 15));
        // Deferred 10 ms on the view's message queue instead of running during onCreateView.
        binding.chipsScrollView.postDelayed(new VipFilesScrollTask(this), 10L);
        // Each chip gets a click listener and a close-icon listener; across the back arrow, the
        // search field and the chips, codes 0 to 15 are each used once.
        binding.chipRegion.setOnClickListener(new VIPFilesClickListener(this, 1));
        binding.chipRegion.setOnCloseIconClickListener(new VIPFilesClickListener(this, 6));
        binding.chipFilter.setOnClickListener(new VIPFilesClickListener(this, 7));
        binding.chipFilter.setOnCloseIconClickListener(new VIPFilesClickListener(this, 8));
        binding.chipArea.setOnClickListener(new VIPFilesClickListener(this, 9));
        binding.chipArea.setOnCloseIconClickListener(new VIPFilesClickListener(this, 10));
        binding.chipAll.setOnClickListener(new VIPFilesClickListener(this, 11));
        binding.chipAll.setOnCloseIconClickListener(new VIPFilesClickListener(this, 12));
        binding.chipMy.setOnClickListener(new VIPFilesClickListener(this, 13));
        binding.chipMy.setOnCloseIconClickListener(new VIPFilesClickListener(this, 14));
        binding.chipCoWorker.setOnClickListener(new VIPFilesClickListener(this, 2));
        binding.chipCoWorker.setOnCloseIconClickListener(new VIPFilesClickListener(this, 3));
        binding.chipPrice.setOnClickListener(new VIPFilesClickListener(this, 4));
        binding.chipPrice.setOnCloseIconClickListener(new VIPFilesClickListener(this, 5));
        // Sets the chips from the freshly built filters before any edit.
        updateChips();
        viewModel.getFileDetails(token).observe(getViewLifecycleOwner() , new VipFilesObserver(this, 3));
        return binding.getRoot();
    }

    /**
     * Refreshes with the current filter, then adds another observer in mode 2; each call adds one
     * more alongside the mode 0 observer.
     */
    public final void observeFiles() {
        viewModel.refreshFiles(token, filter);
        viewModel.files.observe(getViewLifecycleOwner(), new VipFilesObserver(this, 2));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView returns, so binding and viewModel exist here.
        viewModel.getStatus().observe(getViewLifecycleOwner(),
                new VipFilesObserver(this, 1));
    }

    /**
     * Returns without a request when the new filter equals appliedFilter; otherwise only the
     * search history is saved, and neither filter field is changed here.
     */
    public final void onFilterChanged(EstateFilter newFilter) {
        if (newFilter.equals(appliedFilter)) {
            return;
        }
        viewModel.saveSearchHistory(newFilter.toRequest());
    }

    /**
     * Unchecks every region in place; regions must be set before the call.
     */
    public final void clearRegionSelection() {
        for (Region region : regions) {
            region.checked = false;
        }
    }

    /**
     * Resets every chip except chipCoWorker, which depends on the deleted reasons (deletedIds)
     * alone. The other chips are marked only when filter differs from appliedFilter: chipRegion
     * always in that case, and the rest when the fields their sheets write are set (chipArea the
     * deal type, chipAll the estate type, chipFilter the price, chipMy the area, chipPrice the
     * regions). deletedIds must be non-null.
     */
    public final void updateChips() {
        binding.chipRegion.setChecked(false);
        binding.chipRegion.setCloseIconVisible(false);
        binding.chipRegion.setChipIconVisible(true);
        binding.chipFilter.setChecked(false);
        binding.chipFilter.setCloseIconVisible(false);
        binding.chipFilter.setChipIconVisible(true);
        binding.chipMy.setChecked(false);
        binding.chipMy.setCloseIconVisible(false);
        binding.chipMy.setChipIconVisible(true);
        binding.chipArea.setChecked(false);
        binding.chipArea.setCloseIconVisible(false);
        binding.chipArea.setChipIconVisible(true);
        binding.chipAll.setChecked(false);
        binding.chipAll.setCloseIconVisible(false);
        binding.chipAll.setChipIconVisible(true);
        binding.chipPrice.setChecked(false);
        binding.chipPrice.setCloseIconVisible(false);
        binding.chipPrice.setChipIconVisible(true);
        // Handled before the equality check, so chipCoWorker is updated even when the filters are
        // equal.
        if (filter.deletedIds.length != 0) {
            binding.chipCoWorker.setChecked(true);
            binding.chipCoWorker.setCloseIconVisible(true);
            binding.chipCoWorker.setChipIconVisible(false);
        } else {
            binding.chipCoWorker.setChecked(false);
            binding.chipCoWorker.setCloseIconVisible(false);
            binding.chipCoWorker.setChipIconVisible(true);
        }
        // Right after onCreate the two filters are built alike, so if they compare equal the
        // method stops here with at most chipCoWorker marked.
        if (filter.equals(appliedFilter)) return;
        binding.chipRegion.setChecked(true);
        binding.chipRegion.setCloseIconVisible(true);
        binding.chipRegion.setChipIconVisible(false);
        if (filter.transactionType != null) {
            binding.chipArea.setCloseIconVisible(true);
            binding.chipArea.setChecked(true);
            binding.chipArea.setChipIconVisible(false);
        }
        if (filter.estateType != null) {
            binding.chipAll.setChecked(true);
            binding.chipAll.setCloseIconVisible(true);
            binding.chipAll.setChipIconVisible(false);
        }
        // Any one of the four price and rent bounds marks chipFilter.
        if (filter.maxPrice != null || filter.minPrice != null || filter.maxRent != null || filter.minRent != null) {
            binding.chipFilter.setCloseIconVisible(true);
            binding.chipFilter.setChecked(true);
            binding.chipFilter.setChipIconVisible(false);
        }
        if (filter.minArea != null || filter.maxArea != null) {
            binding.chipMy.setChecked(true);
            binding.chipMy.setCloseIconVisible(true);
            binding.chipMy.setChipIconVisible(false);
        }
        if (filter.regionIds != null) {
            binding.chipPrice.setChecked(true);
            binding.chipPrice.setCloseIconVisible(true);
            binding.chipPrice.setChipIconVisible(false);
        }
    }

}
