/*
 * Shows a paged list of estate files under a row of filter chips, and hides or brings back the
 * host activity's bottom card and fab as the list scrolls. onCreate must run first: it reads the
 * token, builds currentFilter and editFilter as equal defaults and starts viewModel.loadFiles.
 * onCreateView and onViewCreated then bind the layout and observe viewModel's files, details and
 * status. Clicks, refreshes and LiveData updates go to HotFilesListener, HotFilesClickListener and
 * HotFilesObserver objects, each built with this fragment and its own index. updateFilterChips
 * mirrors currentFilter in the chips, and fetchFiles reloads with it.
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

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FilterListBindingBase;
import app.model2.EstateFilter;
import app.ui.BaseHotFilesFragment;
import app.ui.CardAnimator;
import app.ui.FabAnimator;
import app.ui.HotFilesClickListener;
import app.ui.HotFilesListener;
import app.ui.HotFilesObserver;
import app.ui.HotFilesScrollRunnable;
import app.ui.ToolbarScrollListener;
import app.ui.ViewAnimationHelper;
import app.ui2.HotFileAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.viewModel.FileingViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;

import androidx.paging.LoadState;

public class HotFilesFragment extends BaseHotFilesFragment {

    @SuppressWarnings("unused")
    public static final int DEFAULT_INDEX = 0;

    /**
     * Created in onCreateView, so it is replaced each time the view is rebuilt.
     */
    public HotFileAdapter adapter;
    public FilterListBindingBase binding;
    public FileingViewModel viewModel;
    /**
     * Last LoadState the adapter reported, or null before the first report; null fails the
     * instanceof check in the scroll listener, so the bottom loading layout stays hidden until
     * then.
     */
    public LoadState state;
    /**
     * Read in onCreate for the "token" key and cleared entirely when that key is null.
     */
    public SharedPreferences preferences;
    /**
     * clearRegionSelection loops over this list directly, so it must be set before that method
     * runs.
     */
    public List<Region> regions;
    /**
     * Read once in onCreate and passed to every viewModel call here that loads files or details.
     */
    public String token;

    /**
     * The filter in force; it starts equal to editFilter, and both updateFilterChips and
     * fetchFiles read it.
     */
    public EstateFilter currentFilter;
    // Unfiltered default; compared against filter to tell whether any filter is set.
    public EstateFilter editFilter;

    /**
     * Refreshes with the current token and filter, then registers another index 3 observer on
     * viewModel.files alongside the index 1 observer from onCreateView; nothing here removes
     * either.
     */
    public final void fetchFiles() {
        viewModel.refreshFiles(token, currentFilter);
        // getViewLifecycleOwner throws when there is no view, so fetchFiles may run only between
        // onCreateView and onDestroyView.
        viewModel.files.observe(getViewLifecycleOwner(), new HotFilesObserver(this, 3));
    }

    /**
     * A filter equal to the default makes no call. Any other filter is turned into its query and
     * passed to saveSearchHistory.
     */
    public final void onFilterChanged(EstateFilter filter) {
        if (filter.equals(editFilter))
            return;
        viewModel.saveSearchHistory(filter.toQuery());
    }

    /**
     * Only the checked flag of each region is cleared; the list keeps all its entries.
     */
    public final void clearRegionSelection() {
        for (Region region : regions) {
            region.checked = false;
        }
    }

    /**
     * First resets all six chips to unchecked, close icon hidden and chip icon shown, then marks
     * descChip and each chip whose filter fields are set, unless currentFilter equals the default.
     * Example: a filter with only minArea set checks descChip and areaChip and leaves the other
     * four in the reset state.
     */
    public final void updateFilterChips() {
        binding.descChip.setChecked(false);
        binding.descChip.setCloseIconVisible(false);
        binding.descChip.setChipIconVisible(true);
        binding.queryTypeChip.setChecked(false);
        binding.queryTypeChip.setCloseIconVisible(false);
        binding.queryTypeChip.setChipIconVisible(true);
        binding.areaChip.setChecked(false);
        binding.areaChip.setCloseIconVisible(false);
        binding.areaChip.setChipIconVisible(true);
        binding.typeChip.setChecked(false);
        binding.typeChip.setCloseIconVisible(false);
        binding.typeChip.setChipIconVisible(true);
        binding.declarativeChip.setChecked(false);
        binding.declarativeChip.setCloseIconVisible(false);
        binding.declarativeChip.setChipIconVisible(true);
        binding.restrictionChip.setChecked(false);
        binding.restrictionChip.setCloseIconVisible(false);
        binding.restrictionChip.setChipIconVisible(true);

        // A filter equal to the default means no filter is active, so the chips stay in the reset
        // state.
        if (currentFilter.equals(editFilter))
            return;

        // descChip marks that the filter differs from the default at all, even when none of the
        // field checks below match.
        binding.descChip.setChecked(true);
        binding.descChip.setCloseIconVisible(true);
        binding.descChip.setChipIconVisible(false);

        // typeChip follows transactionType, while estateType drives declarativeChip in the next
        // check.
        if (currentFilter.transactionType != null) {
            binding.typeChip.setCloseIconVisible(true);
            binding.typeChip.setChecked(true);
            binding.typeChip.setChipIconVisible(false);
        }
        if (currentFilter.estateType != null) {
            binding.declarativeChip.setChecked(true);
            binding.declarativeChip.setCloseIconVisible(true);
            binding.declarativeChip.setChipIconVisible(false);
        }
        // Any one of the four price and rent bounds being non-null is enough to mark
        // queryTypeChip.
        if (currentFilter.maxPrice != null || currentFilter.minPrice != null
                || currentFilter.maxRent != null || currentFilter.minRent != null) {
            binding.queryTypeChip.setCloseIconVisible(true);
            binding.queryTypeChip.setChecked(true);
            binding.queryTypeChip.setChipIconVisible(false);
        }
        if (currentFilter.minArea != null || currentFilter.maxArea != null) {
            binding.areaChip.setChecked(true);
            binding.areaChip.setCloseIconVisible(true);
            binding.areaChip.setChipIconVisible(false);
        }
        // Any non-null regionIds marks restrictionChip; only null counts as no region filter.
        if (currentFilter.regionIds != null) {
            binding.restrictionChip.setChecked(true);
            binding.restrictionChip.setCloseIconVisible(true);
            binding.restrictionChip.setChipIconVisible(false);
        }
    }

    /**
     * Runs before onCreateView, so viewModel, token and both filters exist when the view binds to
     * them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        token = preferences.getString("token", null);
        // A null token clears all preferences, shows a short toast, opens LoginActivity and
        // finishes the task's activities.
        if (token == null) {
            preferences.edit().clear().apply();
            Toast.makeText(requireContext(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finishAffinity();
        }

        // Two separate objects with the same arguments, so currentFilter can change while
        // editFilter keeps the default for the equals checks.
        currentFilter = new EstateFilter(1, 0, 0, 0);
        editFilter = new EstateFilter(1, 0, 0, 0);

        // Scoped to this fragment, so the same FileingViewModel outlives configuration changes,
        // while loadFiles runs again each time onCreate does.
        viewModel = new ViewModelProvider(this).get(FileingViewModel.class);
        viewModel.loadFiles(token, currentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hot_files, container, false);

        // 1. Initialize adapter & RecyclerView
        adapter = new HotFileAdapter(getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        // Keeps the latest load state for the scroll listener below, and hides the bottom loading
        // layout once the state is LoadState.NotLoading.
        adapter.addLoadStateListener(new Function2() {
            @Override
            public Object invoke(Object loadType, Object loadState) {
                state = (LoadState) loadState;
                if (state instanceof LoadState.NotLoading)
                    binding.rootLayout.setVisibility(View.GONE);
                return null;
            }
        });
        // Scrolling toward the end (dy > 0) hides the card and fab, closing the fab first if
        // fab.isExpanded() is true. Scrolling back (dy < 0) shows them again. The visibility checks stop the
        // same animation from restarting on every scroll step.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Looked up again on every scroll event, from getActivity() and from the fab's root view.
                MaterialCardView bottomNavCard = getActivity()
                        .findViewById(R.id.activity_main_bottom_nav_card);
                FloatingActionButton fab = getActivity()
                        .findViewById(R.id.activity_main_fab);
                View blurView = fab.getRootView()
                        .findViewById(R.id.activity_main_blur_view);
                // Both animations are loaded anew on each scroll event, and the out animation is
                // given to both the card and the fab.
                Animation bottomInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_in_bottom_swipe);
                Animation bottomOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_out_top_swipe);

                // Example: a downward drag gives dy > 0 with the card visible, so it hides; the
                // next steps see the card no longer VISIBLE and skip this branch.
                if (dy > 0 && bottomNavCard.getVisibility() == View.VISIBLE) {
                    if (fab.isExpanded()) {
                        FabAnimator.applyState(fab, false, 0f, blurView,
                                View.GONE);
                    }
                    CardAnimator.animateCardAndButton(bottomNavCard, bottomOutAnimation, fab, bottomOutAnimation, View.GONE);
                    fab.setVisibility(View.GONE);
                } else if (dy < 0 && bottomNavCard.getVisibility() == View.GONE) {
                    ViewAnimationHelper.updateWithAnimation(bottomNavCard, View.VISIBLE, bottomInAnimation, fab, View.VISIBLE);
                    fab.startAnimation(bottomInAnimation);
                }

                // The bottom loading layout shows only at the very end of the list while the last
                // state is LoadState.Loading. Every other scroll hides it.
                if (!binding.recyclerView.canScrollVertically(1)
                        && state instanceof LoadState.Loading) {
                    binding.rootLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.rootLayout.setVisibility(View.GONE);
                }
            }
        });
        // The four adapter callbacks and the swipe refresh share HotFilesListener, told apart by
        // indices 0 to 4.
        adapter.clickListener = new HotFilesListener(this, 0);
        adapter.itemActionListener = new HotFilesListener(this, 1);
        adapter.bookmarkListener = new HotFilesListener(this, 2);
        adapter.shareListener = new HotFilesListener(this, 3);

        // 4. Swipe refresh
        binding.swipeRefreshLayout.setOnRefreshListener(new HotFilesListener(this, 4));

        // 5. Files observer
        viewModel.files.observe(getViewLifecycleOwner(), new HotFilesObserver(this, 1));

        // 6. AppBarLayout offset listener
        binding.filterContainer.addOnOffsetChangedListener(new ToolbarScrollListener(this));

        // ── Click listeners ──
        binding.imageView11.setOnClickListener(new HotFilesClickListener(this, 0));

        // Index 13 is the highest HotFilesClickListener index: imageView11 uses 0 and the chips
        // use 1 to 12.
        binding.searchEditText.setOnClickListener(new HotFilesClickListener(this, 13));

        // ── Delayed runnable on the horizontal scroll view ──
        binding.horizontalScrollView2.postDelayed(
                new HotFilesScrollRunnable(this), 10);

        // Each chip takes two indices, one for a tap on the chip body and one for its close icon.
        binding.descChip.setOnClickListener(new HotFilesClickListener(this, 1));
        binding.descChip.setOnCloseIconClickListener(new HotFilesClickListener(this, 4));

        binding.queryTypeChip.setOnClickListener(new HotFilesClickListener(this, 5));
        binding.queryTypeChip.setOnCloseIconClickListener(new HotFilesClickListener(this, 6));

        binding.typeChip.setOnClickListener(new HotFilesClickListener(this, 7));
        binding.typeChip.setOnCloseIconClickListener(new HotFilesClickListener(this, 8));

        binding.declarativeChip.setOnClickListener(new HotFilesClickListener(this, 9));
        binding.declarativeChip.setOnCloseIconClickListener(new HotFilesClickListener(this, 10));

        binding.areaChip.setOnClickListener(new HotFilesClickListener(this, 11));
        binding.areaChip.setOnCloseIconClickListener(new HotFilesClickListener(this, 12));

        binding.restrictionChip.setOnClickListener(new HotFilesClickListener(this, 2));
        binding.restrictionChip.setOnCloseIconClickListener(new HotFilesClickListener(this, 3));

        // Runs after all chip listeners are set and uses the filter created in onCreate, so the chips
        // match it when the view is recreated.
        updateFilterChips();

        // ── Observe details ──
        viewModel.getFileDetails(token).observe(getViewLifecycleOwner(), new HotFilesObserver(this, 2));

        return binding.getRoot();
    }

    /**
     * The status observer is tied to the view lifecycle, so it stops when the view is destroyed
     * and is added again for each new view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Observe status
        viewModel.getStatus().observe(getViewLifecycleOwner(), new HotFilesObserver(this, 0));
    }
}
