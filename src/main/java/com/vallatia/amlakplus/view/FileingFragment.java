/*
 * Shows a paged list of estate files with six filter chips and a search field, and hides or shows
 * the activity's bottom navigation card and FAB as the list scrolls. onCreate reads the saved
 * token and starts LoginActivity when it is missing. It then builds two EstateFilter objects from
 * zeros and asks FileingViewModel for the first load. onCreateView inflates the layout, applies
 * any "searchText" argument, wires the FileAdapter and all listeners, and observes files and file
 * details; onViewCreated adds the status observer. filter and previousFilter are shared state:
 * applyFilter and updateFilterChips compare them to decide whether to save history and which chips
 * to mark.
 */
package com.vallatia.amlakplus.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.viewModel.FileingViewModel;

import java.util.Iterator;
import java.util.List;

import app.ui.CardAnimator;
import app.ui.FabAnimator;
import app.ui.FileItemListener;
import app.ui.FileingClickListener;
import app.ui.FileingFragmentObserver;
import app.ui.FileingScrollRunnable;
import app.ui.HiltFileingFragment;
import app.ui.ToolbarScrollListener;
import app.ui.ViewAnimationHelper;

import app.ui2.FileAdapter;

import kotlin.jvm.functions.Function2;

import app.databinding.FilterScreenBinding;

import app.model2.EstateFilter;

import androidx.paging.LoadState;

public class FileingFragment extends HiltFileingFragment {

    /** The screen's only filter mode; FileingCallback reads it when an area filter comes back. */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Read as the first step of onCreate, so it must already be set by the time onCreate runs.
     */
    public SharedPreferences preferences;
    public FileingViewModel viewModel;
    /**
     * Set once in onCreate and passed to every view model call below; null when no "token" key is
     * stored.
     */
    public String token;
    public FilterScreenBinding binding;
    /**
     * Both start as EstateFilter(0, 0, 0, 0), and the equals test between them is what applyFilter
     * and updateFilterChips branch on.
     */
    public EstateFilter filter, previousFilter;
    public FileAdapter adapter;
    /**
     * Last LoadState given to the adapter's load state listener; null before the first callback,
     * in which case the instanceof test in onScrolled fails and rootLayout is hidden.
     */
    public LoadState selectedState;
    /**
     * clearRegionSelection iterates this list with no null check, so it must be assigned before
     * that method is called.
     */
    public List<Region> regions;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //check token
        token = preferences.getString("token", null);
        if (token == null) {
            // With no token, every stored preference is cleared and LoginActivity is started;
            // finishAffinity closes this activity and those below it in the same task.
            preferences.edit().clear().apply();
            Toast.makeText(requireContext(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finishAffinity();
        }
        //initialize filters & viewModel
        filter = new EstateFilter(0, 0, 0, 0);
        previousFilter = new EstateFilter(0, 0, 0, 0);
        // ViewModelProvider(this) scopes the view model to this fragment; loadFiles starts here,
        // before any view exists, and its results are picked up once onCreateView observes
        // viewModel.files.
        viewModel = new ViewModelProvider(this).get(FileingViewModel.class);
        //get recyclerView files
        viewModel.loadFiles(token,filter);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fileing, container, false);
        //check fileing fragment arguments
        Bundle arguments = getArguments();
        if (arguments != null) {
            // searchText becomes null when the key is absent. applyFilter saves history only if
            // filter then differs from previousFilter.
            String search = arguments.getString("searchText",null);
            filter.searchText = search;
            binding.searchEdit.setText(filter.searchText);
            applyFilter(filter);
        }
        //setup recyclerView
        adapter = new FileAdapter(getContext(),Boolean.FALSE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        // The second callback argument is taken as the LoadState and kept in selectedState for the
        // scroll listener below.
        adapter.addLoadStateListener(new Function2() {
            @Override
            public Object invoke(Object o, Object o2) {
                LoadState viewState = (LoadState) o2;
                selectedState = viewState;
                // A LoadState.NotLoading state hides rootLayout at once, without waiting for a scroll event.
                if (viewState instanceof LoadState.NotLoading) binding.rootLayout.setVisibility(View.GONE);
                return null;
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Both views and both animations are fetched again on every scroll callback.
                MaterialCardView navigationView = getActivity().findViewById(R.id.activity_main_bottom_nav_card);
                FloatingActionButton fab = getActivity().findViewById(R.id.activity_main_fab);
                View blurView = fab.getRootView().findViewById(R.id.activity_main_blur_view);
                Animation navBottomUpAnim = AnimationUtils.loadAnimation(getContext(),R.anim.bottom_navigation_in_bottom_swipe);
                Animation navTopDownAnim = AnimationUtils.loadAnimation(getContext(),R.anim.bottom_navigation_out_top_swipe);
                // Scrolling down (dy > 0) with the card visible collapses an expanded FAB, then
                // animates card and FAB out. Scrolling up with the card gone brings both back. The
                // visibility checks stop repeats: a second downward step of dy = 12 finds the card
                // GONE and does nothing.
                if (dy > 0 && navigationView.getVisibility() == View.VISIBLE) {
                    if (fab.isExpanded()) FabAnimator.applyState(fab, false, 0.0F, blurView, View.GONE);
                    CardAnimator.animateCardAndButton(navigationView,navTopDownAnim,fab,navTopDownAnim,View.GONE);
                    fab.setVisibility(View.GONE);
                } else if (dy < 0 && navigationView.getVisibility() == View.GONE){
                    ViewAnimationHelper.updateWithAnimation(navigationView,View.VISIBLE,navBottomUpAnim,fab,View.VISIBLE);
                    fab.startAnimation(navBottomUpAnim);
                }
                // rootLayout shows only when the list can't scroll further down and the last
                // adapter state is LoadState.Loading. In every other case it is hidden.
                if (!binding.recyclerView.canScrollVertically(1) && selectedState instanceof LoadState.Loading){
                    binding.rootLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.rootLayout.setVisibility(View.GONE);
                }
            }
        });
        // All five callbacks are the same class bound to this fragment. The integer is the only
        // thing that tells them apart, so each registration must keep its number.
        // Type 0 handles the card's buttons (FileAdapter's actionListener), type 1 opens the
        // images (its itemClickListener, the image tap).
        adapter.actionListener = new FileItemListener(this,0);
        adapter.itemClickListener = new FileItemListener(this,1);
        // Types 2 and 3 serve the bookmark and share taps, and type 4 serves pull-to-refresh.
        adapter.bookmarkListener = new FileItemListener(this,2);
        adapter.shareListener = new FileItemListener(this,3);
        binding.refreshLayout.setOnRefreshListener(new FileItemListener(this,4));
        // Observer type 1 stays attached to viewModel.files; observeRegions adds a type 2 observer
        // to the same LiveData without removing this one.
        viewModel.files.observe(getViewLifecycleOwner(), new FileingFragmentObserver(this,1));
        binding.appBarLayout.addOnOffsetChangedListener(new ToolbarScrollListener(this));
        // Each view gets the same listener class with its own integer, 0 to 13. Each chip takes a
        // pair: one code for its click and one for its close icon. The logo takes 12 and the
        // search field takes 13.
        binding.logoImage.setOnClickListener(new FileingClickListener(this,12));
        binding.searchEdit.setOnClickListener(new FileingClickListener(this,13));
        // The runnable is posted to filterScroll's queue and runs 10 ms later on the UI thread.
        binding.filterScroll.postDelayed(new FileingScrollRunnable(this),10);
        binding.residentialChip.setOnClickListener(new FileingClickListener(this,0));
        binding.residentialChip.setOnCloseIconClickListener(new FileingClickListener(this,3));
        binding.realestateChip.setOnClickListener(new FileingClickListener(this,4));
        binding.realestateChip.setOnCloseIconClickListener(new FileingClickListener(this,5));
        binding.officeChip.setOnClickListener(new FileingClickListener(this,6));
        binding.officeChip.setOnCloseIconClickListener(new FileingClickListener(this,7));
        binding.otherChip.setOnClickListener(new FileingClickListener(this,8));
        binding.otherChip.setOnCloseIconClickListener(new FileingClickListener(this,9));
        binding.commercialChip.setOnClickListener(new FileingClickListener(this,10));
        binding.commercialChip.setOnCloseIconClickListener(new FileingClickListener(this,11));
        binding.allCategoryChip.setOnClickListener(new FileingClickListener(this,1));
        binding.allCategoryChip.setOnCloseIconClickListener(new FileingClickListener(this,2));
        // Runs after the arguments step so the chips reflect a filter that may already carry
        // searchText.
        updateFilterChips();
        viewModel.getFileDetails(token).observe(getViewLifecycleOwner(), new FileingFragmentObserver(this,3));
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Registered here with the view lifecycle owner, so the status observer (type 0) stops
        // when the view is destroyed.
        viewModel.getStatus().observe(getViewLifecycleOwner(),new FileingFragmentObserver(this,0));
    }

    /**
     * Reloads with the current filter, then adds another type 2 observer on viewModel.files; each
     * call adds one more.
     */
    public final void observeRegions(){
        //reload files with the current filter
        viewModel.refreshFiles(token,filter);
        viewModel.files.observe(getViewLifecycleOwner(), new FileingFragmentObserver(this,2));
    }

    /**
     * Returns at once when the given filter equals previousFilter; otherwise passes
     * filter.toParams() to saveSearchHistory. It neither reloads the list nor changes
     * previousFilter.
     */
    public final void applyFilter(EstateFilter filter){
        if (filter.equals(previousFilter)) return;
        viewModel.saveSearchHistory(filter.toParams());
    }

    public final void clearRegionSelection(){
        // Clears the checked flag on every region in place, so all regions in the list end up
        // unchecked.
        Iterator<Region> iterator = regions.iterator();
        while (iterator.hasNext()){
            Region reg = iterator.next();
            reg.checked = false;
        }
    }

    /**
     * First resets all six chips to unchecked, with the close icon hidden and the chip icon shown;
     * stops there when filter equals previousFilter.
     */
    public final void updateFilterChips(){
        binding.residentialChip.setChecked(false);
        binding.residentialChip.setCloseIconVisible(false);
        binding.residentialChip.setChipIconVisible(true);
        binding.officeChip.setChecked(false);
        binding.officeChip.setCloseIconVisible(false);
        binding.officeChip.setChipIconVisible(true);
        binding.allCategoryChip.setChecked(false);
        binding.allCategoryChip.setCloseIconVisible(false);
        binding.allCategoryChip.setChipIconVisible(true);
        binding.otherChip.setChecked(false);
        binding.otherChip.setCloseIconVisible(false);
        binding.otherChip.setChipIconVisible(true);
        binding.commercialChip.setChecked(false);
        binding.commercialChip.setCloseIconVisible(false);
        binding.commercialChip.setChipIconVisible(true);
        binding.realestateChip.setChecked(false);
        binding.realestateChip.setCloseIconVisible(false);
        binding.realestateChip.setChipIconVisible(true);
        if (filter.equals(previousFilter)) return;
        // Once the filters differ, residentialChip is always marked, whatever fields are set.
        binding.residentialChip.setChecked(true);
        binding.residentialChip.setCloseIconVisible(true);
        binding.residentialChip.setChipIconVisible(false);
        // transactionType marks otherChip and estateType marks commercialChip, so the chip names
        // don't match the fields they reflect.
        if (filter.transactionType != null){
            binding.otherChip.setCloseIconVisible(true);
            binding.otherChip.setChecked(true);
            binding.otherChip.setChipIconVisible(false);
        }
        if (filter.estateType != null){
            binding.commercialChip.setChecked(true);
            binding.commercialChip.setCloseIconVisible(true);
            binding.commercialChip.setChipIconVisible(false);
        }
        // Any one of the four price or rent bounds marks officeChip; for example, only maxRent set
        // gives residentialChip plus officeChip.
        if (filter.maxPrice != null ||
                filter.minPrice != null
                || filter.maxRent != null
                || filter.minRent != null){
            binding.officeChip.setCloseIconVisible(true);
            binding.officeChip.setChecked(true);
            binding.officeChip.setChipIconVisible(false);
        }
        // Area bounds mark allCategoryChip, and a non-null regionIds marks realestateChip.
        if (filter.minArea != null || filter.maxArea != null){
            binding.allCategoryChip.setChecked(true);
            binding.allCategoryChip.setCloseIconVisible(true);
            binding.allCategoryChip.setChipIconVisible(false);
        }
        if (filter.regionIds != null){
            binding.realestateChip.setChecked(true);
            binding.realestateChip.setCloseIconVisible(true);
            binding.realestateChip.setChipIconVisible(false);
        }
    }

}
