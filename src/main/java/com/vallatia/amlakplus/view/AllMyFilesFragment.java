/*
 * Shows a paged list of estate files loaded with the stored token, with filter chips, and hides or
 * shows the host activity's bottom navigation card and FAB as the list scrolls. onCreate reads the
 * token, builds filter and defaultFilter from the same arguments and starts a load. onCreateView
 * wires the list, two scroll listeners, the adapter's load-state callback, the chips and the
 * refresh gesture, then observes files and file details. loadState is written by the load-state
 * callback and read by a scroll listener to decide whether the bottom loading view shows.
 * skipNextReload lets the first onResume after onCreateView skip the reload, while later resumes
 * call loadFiles.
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

import app.ui2.MyFilesAdapter;
import app.databinding.FragmentAllMyFilesBinding;
import kotlin.jvm.functions.Function2;
import app.model2.EstateFilter;
import androidx.paging.LoadState;
import app.ui.AllMyFilesClickListener;
import app.ui.HiltFragmentBase4;
import app.ui.AllMyFilesObserver;
import app.ui.CardAnimator;
import app.ui.FabAnimator;
import app.ui.MyFilesClickListener;
import app.ui.ScrollDownRunnable2;
import app.ui.ToolbarScrollListener;
import app.ui.ViewAnimationHelper;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.viewModel.FileingViewModel;

import java.util.List;

import javax.inject.Inject;

public class AllMyFilesFragment extends HiltFragmentBase4 {
    /**
     * Used as the zero line for the vertical scroll delta in toggleBottomNavigation.
     */
    public static final int INITIAL_VALUE = 0;
    public FileingViewModel viewModel;
    public MyFilesAdapter adapter;
    public EstateFilter filter, defaultFilter;
    public String token;
    /**
     * Set true at the end of view setup so the first onResume only clears it, because onCreate has
     * already loaded and onCreateView has already observed files.
     */
    public boolean skipNextReload = false;
    public FragmentAllMyFilesBinding binding;
    /**
     * Null until the adapter reports its first load state.
     */
    public LoadState loadState;
    public List<Region> regions;

    @Inject public SharedPreferences prefs;

    // Hides the bottom navigation and FAB while scrolling down, shows them again while scrolling up
    public void toggleBottomNavigation(int dy) {
        // The views are looked up in the host activity, and both animations loaded, on every call,
        // which means on every scroll event.
        MaterialCardView bottomNav = getActivity().findViewById(R.id.activity_main_bottom_nav_card);
        FloatingActionButton  fab = getActivity().findViewById(R.id.activity_main_fab);
        View blurView= (View)fab.getRootView().findViewById(R.id.activity_main_blur_view);

        Animation bottomNavAnimationIn = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_in_bottom_swipe);
        Animation bottomNavAnimationOut = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_out_top_swipe);

        // Each branch also checks the card's current visibility, so repeated scrolls in one
        // direction act only once. Example: dy 12 with the card visible hides it, a second dy 12
        // finds it GONE and does nothing, dy -5 then shows it again, and dy 0 matches neither
        // branch.
        if (dy > INITIAL_VALUE && bottomNav.getVisibility() == View.VISIBLE) {
            // An expanded FAB is collapsed first and the blur view set to GONE, so hiding does not
            // leave the blur behind.
            if (fab.isExpanded()) {
                FabAnimator.applyState(fab, false, 0, blurView, View.GONE);
            }
            // The same out animation runs on both the card and the FAB.
            CardAnimator.animateCardAndButton(bottomNav, bottomNavAnimationOut, fab, bottomNavAnimationOut, View.GONE);
            fab.setVisibility(View.GONE);
        } else if (dy < INITIAL_VALUE && bottomNav.getVisibility() == View.GONE) {
            ViewAnimationHelper.updateWithAnimation(bottomNav, View.VISIBLE, bottomNavAnimationIn, fab, View.VISIBLE);
            fab.startAnimation(bottomNavAnimationIn);
        }
    }
    /**
     * Asks the view model to refresh with the current token and filter, then observes files with
     * AllMyFilesObserver(this, 2).
     */
    public final void loadFiles() {
        viewModel.refreshFiles(token, filter);
        viewModel.files.observe(getViewLifecycleOwner(), new AllMyFilesObserver(this, 2));
    }
    /**
     * A filter equal to defaultFilter is dropped, so saveSearchHistory only receives query maps that
     * differ from the default.
     */
    public final void onFilterChanged(EstateFilter newFilter) {
        if (newFilter.equals(defaultFilter))
            return;
        viewModel.saveSearchHistory(newFilter.toQueryMap());
    }
    public final void clearRegionSelection() {
        for (Region region : regions)
            region.checked = false;
    }
    /**
     * Puts all six chips into the idle look before marking any, so a cleared criterion returns its
     * chip to idle.
     */
    public final void updateChips() {
        binding.firstChip.setChecked(false);
        binding.firstChip.setCloseIconVisible(false);
        binding.firstChip.setChipIconVisible(true);

        binding.secondChip.setChecked(false);
        binding.secondChip.setCloseIconVisible(false);
        binding.secondChip.setChipIconVisible(true);

        binding.thirdChip.setChecked(false);
        binding.thirdChip.setCloseIconVisible(false);
        binding.thirdChip.setChipIconVisible(true);

        binding.lastChip.setChecked(false);
        binding.lastChip.setCloseIconVisible(false);
        binding.lastChip.setChipIconVisible(true);

        binding.fourthChip.setChecked(false);
        binding.fourthChip.setCloseIconVisible(false);
        binding.fourthChip.setChipIconVisible(true);

        binding.fifthChip.setChecked(false);
        binding.fifthChip.setCloseIconVisible(false);
        binding.fifthChip.setChipIconVisible(true);
        if (filter.equals(defaultFilter)) return;

        // firstChip marks that any criterion is set. The groups below are city on lastChip, region
        // on fourthChip, price or area on secondChip, rooms on thirdChip and property type on
        // fifthChip.
        binding.firstChip.setChecked(true);
        binding.firstChip.setCloseIconVisible(true);
        binding.firstChip.setChipIconVisible(false);

        if ((filter.city != null)) {
            binding.lastChip.setCloseIconVisible(true);
            binding.lastChip.setChecked(true);
            binding.lastChip.setChipIconVisible(false);
        }
        if ((filter.region != null)) {
            binding.fourthChip.setChecked(true);
            binding.fourthChip.setCloseIconVisible(true);
            binding.fourthChip.setChipIconVisible(false);
        }
        // Price and area bounds share one chip; any one of the four being set is enough.
        if (filter.minPrice != null || filter.maxPrice != null || filter.minArea != null || filter.maxArea != null) {
            binding.secondChip.setCloseIconVisible(true);
            binding.secondChip.setChecked(true);
            binding.secondChip.setChipIconVisible(false);
        }


        if (filter.minRooms != null || filter.maxRooms != null) {
            binding.thirdChip.setChecked(true);
            binding.thirdChip.setCloseIconVisible(true);
            binding.thirdChip.setChipIconVisible(false);
        }
        if (filter.propertyType != null) {
            binding.fifthChip.setChecked(true);
            binding.fifthChip.setCloseIconVisible(true);
            binding.fifthChip.setChipIconVisible(false);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        token = prefs.getString("token", null);
        // A missing token clears every stored preference, shows a short toast, opens LoginActivity
        // and calls finishAffinity on the host activity.
        if (token==null){
            prefs.edit().clear().apply();
            Toast.makeText(requireContext(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finishAffinity();
        }
        // Both filters are built from the same arguments; onFilterChanged and updateChips compare
        // filter against defaultFilter, which is not changed in this class.
        filter = new EstateFilter(0, 0, 0, 1);
        defaultFilter = new EstateFilter(0, 0, 0, 1);
        viewModel = new ViewModelProvider(this).get(FileingViewModel.class);
        // First load; later resumes go through loadFiles instead.
        viewModel.loadFiles(token, filter);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated against container but not attached here; the fragment manager
        // attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_my_files, container, false);
        binding.appBar.addOnOffsetChangedListener(new ToolbarScrollListener(this));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView rv, int dx, int dy) {
                toggleBottomNavigation(dy);
            }
        });
        adapter = new MyFilesAdapter(getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        // Runs on each load state change the adapter reports; stateHolder is ignored.
        adapter.addLoadStateListener(new Function2() {
            @Override public Object invoke(Object stateHolder, Object state) {

                // Keeps the latest adapter state for the scroll listener below. LoadState.NotLoading
                // hides the loading view at once; other states wait for the next scroll.
                loadState = (LoadState) state;
                if (loadState instanceof LoadState.NotLoading){
                    binding.adapterLoadingView.setVisibility(View.GONE);
                }
                return null;
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                toggleBottomNavigation(dy);
                // canScrollVertically(1) is false only at the bottom of the list. The loading view
                // shows there just while the state is LoadState.Loading, and stays hidden
                // while loadState is still null.
                if (!binding.recyclerView.canScrollVertically(1) && loadState instanceof LoadState.Loading) {
                    binding.adapterLoadingView.setVisibility(View.VISIBLE);
                    return;
                }
                binding.adapterLoadingView.setVisibility(View.GONE);
            }
        });
        // Both adapter callbacks and the refresh listener are MyFilesClickListener instances,
        // differing only in the number passed.
        adapter.onItemClickListener = new MyFilesClickListener(this,0);
        adapter.onActionListener = new MyFilesClickListener(this,1);
        binding.refreshLayout.setOnRefreshListener(new MyFilesClickListener(this,2));
        viewModel.files.observe(getViewLifecycleOwner(), new AllMyFilesObserver(this, 1));
        // Set after files is observed here, so the onResume that follows view creation does not
        // refresh again.
        skipNextReload = true;
        binding.backArrowImageView.setOnClickListener(new AllMyFilesClickListener(this,0));
        binding.searchEditText.setOnClickListener(new AllMyFilesClickListener(this,13));
        // Posting delays the ScrollDownRunnable2 until after the current layout pass, by at least
        // 10 ms.
        binding.chipsScroll.postDelayed(new ScrollDownRunnable2(this), 10);
        // Each chip gets one AllMyFilesClickListener for a tap and another for its close icon,
        // differing only in the number passed.
        binding.firstChip.setOnClickListener(new AllMyFilesClickListener(this,1));
        binding.firstChip.setOnCloseIconClickListener(new AllMyFilesClickListener(this,4));
        binding.secondChip.setOnClickListener(new AllMyFilesClickListener(this,5));
        binding.secondChip.setOnCloseIconClickListener(new AllMyFilesClickListener(this,6));
        binding.lastChip.setOnClickListener(new AllMyFilesClickListener(this,7));
        binding.lastChip.setOnCloseIconClickListener(new AllMyFilesClickListener(this,8));
        binding.fourthChip.setOnClickListener(new AllMyFilesClickListener(this,9));
        binding.fourthChip.setOnCloseIconClickListener(new AllMyFilesClickListener(this,10));
        binding.thirdChip.setOnClickListener(new AllMyFilesClickListener(this,11));
        binding.thirdChip.setOnCloseIconClickListener(new AllMyFilesClickListener(this,12));
        binding.fifthChip.setOnClickListener(new AllMyFilesClickListener(this,2));
        binding.fifthChip.setOnCloseIconClickListener(new AllMyFilesClickListener(this,3));
        // The view can be rebuilt while this fragment and its filter survive, so the chips are
        // recomputed from filter here rather than assumed idle.
        updateChips();
        viewModel.getFileDetails(token).observe(getViewLifecycleOwner(), new AllMyFilesObserver(this, 3));
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Registered on the view lifecycle owner, so the status observer goes away with the view.
        viewModel.getStatus().observe(getViewLifecycleOwner(), new AllMyFilesObserver(this, 0));
    }
    @Override
    public void onResume() {
        super.onResume();
        if (!skipNextReload) {
            loadFiles();
        } else {
            skipNextReload = false;
        }
    }
}
