/*
 * Shows a paged list of ads from the "DIVAR" source for one category, and hides or shows the host
 * activity's bottom navigation card and floating button as the list scrolls. The category travels
 * in the fragment arguments; onCreate copies it into the view model's AdDataSourceFactory and
 * builds the LiveData of PagedList. loadAds rebuilds that LiveData on later resumes. The adapter's
 * load-state callback stores the latest LoadState in loadState, which the scroll listener reads to
 * decide whether the bottom loading layout shows. DivarAdsListener and DivarAdsObserver instances
 * are told apart by int codes.
 */
package com.vallatia.amlakplus.view;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.AdViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.ViewAnimationHelper;
import app.ui.CardAnimator;
import app.ui.FabAnimator;
import app.ui.DivarAdsObserver;
import app.ui.DivarAdsListener;
import app.ui.HiltDivarAdsBaseFragment;

import kotlin.jvm.functions.Function2;

import app.databinding.RecyclerLoadingLayoutBaseBinding;

import app.ui2.AdListAdapter;

import app.download.paging.AdDataSourceFactory;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.LoadState;
import androidx.paging.PagedList;

@AndroidEntryPoint
public class DivarAdsFragment extends HiltDivarAdsBaseFragment {

    /**
     * Code 0, used for the load-state observer in onViewCreated.
     */
    public static final int DEFAULT_FLAG;
    public RecyclerLoadingLayoutBaseBinding binding;
    public AdViewModel viewModel;
    public AdListAdapter adapter;
    public LoadState loadState ;
    @Inject
    public SharedPreferences prefs;
    public boolean skipReload = false; // Track if we should skip loading in onResume
    public String category;

    static {
        DEFAULT_FLAG = 0;
    }

    public DivarAdsFragment() {
    }

    /**
     * Sets the field now and also writes the category into the arguments, from which onCreate
     * reads it again.
     */
    public DivarAdsFragment(String category) {
        this.category = category;
        Bundle arguments = new Bundle();
        arguments.putString("category", category);
        setArguments(arguments);
    }

    /**
     * Repeats the paging setup of onCreate with the current category and replaces viewModel.ads
     * with a new LiveData, then observes that new LiveData with code 2.
     */
    public final void loadAds(){
        AdViewModel viewModel = this.viewModel;
        String category = this.category;
        AdDataSourceFactory repository = viewModel.repository;
        repository.category = category;
        repository.source = "DIVAR";
        // Pages of 15 items, the next page asked for when 15 unseen items remain, 45 items on the
        // first load, and placeholders enabled for rows not yet loaded.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(45).build();
        viewModel.ads = new LivePagedListBuilder<>(repository, config).build();
        this.viewModel.ads.observe(getViewLifecycleOwner(), new DivarAdsObserver(this , 2));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments outlive a recreation by the framework, which uses the empty constructor.
        category = requireArguments().getString("category");
        // Scoped to this fragment, so the view model and its repository outlive a rebuilt view.
        viewModel = new ViewModelProvider(this).get(AdViewModel.class);
        AdDataSourceFactory repository = viewModel.repository;
        repository.category = category;
        repository.source = "DIVAR";
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(45).build();
        // Built before any view exists; onCreateView observes it with code 1.
        viewModel.ads = new LivePagedListBuilder<>(repository, config).build();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_divar_ads,
                container,
                false
        );
        adapter = new AdListAdapter();
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        // A Kotlin Function2 whose second argument is the LoadState; the first is ignored, and the
        // null return stands for Kotlin's Unit.
        adapter.addLoadStateListener(new Function2(){
            @Override
            public Object invoke(Object p1 , Object p2){
                // Kept in a field so the scroll listener below can read the latest state.
                loadState = (LoadState) p2;
                if (loadState instanceof LoadState.NotLoading){
                    binding.rootLayout.setVisibility(View.GONE);
                }

                return null;
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The host activity's views are looked up on every scroll event, so the fragment
                // must be attached to an activity that has these ids.
                MaterialCardView bottomNavCard = getActivity().findViewById(R.id.activity_main_bottom_nav_card);
                FloatingActionButton fab = getActivity().findViewById(R.id.activity_main_fab);
                View blurView = fab.getRootView().findViewById(R.id.activity_main_blur_view);

                // Load animations
                Animation slideUp = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_in_bottom_swipe);
                Animation slideDown = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_out_top_swipe);

                // A positive dy is a downward scroll of the content; the visibility checks make
                // the hide branch run only while the card shows, and the show branch only while it
                // is gone.
                if (dy > 0 && bottomNavCard.getVisibility() == View.VISIBLE) {
                    // Scrolling down
                    if (fab.isExpanded()) {
                        FabAnimator.applyState(fab, false, 0.0F, blurView, View.GONE);
                    }

                    CardAnimator.animateCardAndButton(bottomNavCard, slideDown, fab, slideDown, View.GONE);
                    fab.setVisibility(View.GONE);

                } else if (dy < 0 && bottomNavCard.getVisibility() == View.GONE) {
                    // Scrolling up
                    ViewAnimationHelper.updateWithAnimation(bottomNavCard, View.VISIBLE, slideUp, fab, View.VISIBLE);
                    fab.startAnimation(slideUp);
                }

                // Show the loading layout only at the bottom of the list while loading
                if (
                        !binding.recyclerView.canScrollVertically(1) &&
                                loadState instanceof LoadState.Loading
                ) {
                    binding.rootLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.rootLayout.setVisibility(View.GONE);
                }
            }
        });


        // Codes 0 and 1 handle adapter actions and selections, and 2 handles pull-to-refresh.
        adapter.actionListener = new DivarAdsListener(this, 0);
        adapter.selectionListener = new DivarAdsListener(this, 1);
        binding.refreshLayout.setOnRefreshListener(new DivarAdsListener(this, 2));
        viewModel.ads.observe(getViewLifecycleOwner(), new DivarAdsObserver(this, 1));
        skipReload = true; // Skip the first onResume call after onCreateView
        return binding.getRoot();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!skipReload) {
            loadAds(); // Load data only if we are not skipping reload
        } else {
            skipReload = false; // Reset skipReload for subsequent onResume calls
        }
    }

    @Override
    public void onViewCreated(
            View view,
            @Nullable Bundle savedInstanceState
    ) {
        // Reads dataSource at this moment and observes its load state with code 0 for as long as
        // the view lives.
        viewModel.repository.dataSource.loadState.observe(getViewLifecycleOwner(), new DivarAdsObserver(this, DEFAULT_FLAG));
    }
}
