/*
 * Lists the user's sim cards through the PagedList API. SimCardViewModel's data source factory
 * receives the stored token, and LivePagedListBuilder wraps it into the simCards LiveData that
 * SimCardsObserver instances watch. onCreate checks the token and builds the first list.
 * onCreateView wires SimCardAdapter2, the scroll and load-state listeners and the item and refresh
 * handlers, then observes simCards. onViewCreated adds the back and FAB clicks and observes the
 * data source's status. currentState, written by the load-state listener and read in onScrolled,
 * controls rootLayout, and skipReload keeps the first onResume from rebuilding the list that
 * onCreate made.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.SimCardViewModel;

import app.download.paging.SimCardDataSourceFactory;

import app.gallery.ClickHandler;

import app.ui.CardAnimator;
import app.ui.FabAnimator;
import app.ui.ItemClickListener;
import app.ui.HiltMySimCardsFragmentBase;
import app.ui.NavigationClickListener;
import app.ui.SimCardsObserver;
import app.ui.ViewAnimationHelper;

import app.ui2.SimCardAdapter2;

import kotlin.jvm.functions.Function2;

import app.databinding.ViewDataBindingBase5;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.LoadState;
import androidx.paging.LoadType;
import androidx.paging.PagedList;

public class MySimCardsFragment extends HiltMySimCardsFragmentBase {

    public static final int DEFAULT_POSITION = 0;
    public SharedPreferences prefs;
    public String token;
    public ViewDataBindingBase5 binding;
    public SimCardAdapter2 adapter;
    public SimCardViewModel viewModel;
    /**
     * Null until the adapter reports a state, which keeps rootLayout hidden in onScrolled.
     */
    public LoadState currentState;
    // Set when the view is created so that the first onResume does not load the list again
    public boolean skipReload = false;

    // Builds a new paged sim card list for the current token and observes it
    public final void loadSimCards() {
        SimCardViewModel viewModel = this.viewModel;
        String token = this.token;
        SimCardDataSourceFactory dataSource = viewModel.dataSource;
        dataSource.token = token;
        // Example: the first load asks for 45 items, three pages of 15. Later pages hold 15 each
        // and are fetched once the user is within 15 items of the loaded end. Placeholders let
        // not-yet-loaded rows count as null items.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(45).build();
        // Assigning simCards creates a new LiveData. Observers on the previous instance stay
        // attached to it, and only the observer added on the next line follows the new list.
        viewModel.simCards = new LivePagedListBuilder<>(dataSource, config).build();
        this.viewModel.simCards.observe(getViewLifecycleOwner(), new SimCardsObserver(this, 2));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        token = prefs.getString("token", null);
        if (token == null) {
            prefs.edit().clear().apply();
            Toast.makeText(requireContext(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finishAffinity();
        }

        // Repeats loadSimCards' setup without the observe call, because getViewLifecycleOwner
        // cannot be used before onCreateView.
        SimCardViewModel model = new ViewModelProvider(this).get(SimCardViewModel.class);
        viewModel = model;
        String token = this.token;
        SimCardDataSourceFactory dataSource = model.dataSource;
        dataSource.token = token;
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(45).build();
        model.simCards = new LivePagedListBuilder<>(dataSource, config).build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_sim_cards, container, false);
        adapter = new SimCardAdapter2();
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        adapter.addLoadStateListener(new Function2() {
            @Override
            public Object invoke(Object stateHolder, Object state) {
                LoadType holder = (LoadType) stateHolder;
                LoadState viewState = (LoadState) state;
                currentState = viewState;
                if (viewState instanceof LoadState.NotLoading) binding.rootLayout.setVisibility(View.GONE);
                return null;
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Hide the bottom navigation and the FAB on scrolling down, show them again on scrolling up
                MaterialCardView card = getActivity().findViewById(R.id.activity_main_bottom_nav_card);
                FloatingActionButton fab = getActivity().findViewById(R.id.activity_main_fab);
                View blurView = fab.getRootView().findViewById(R.id.activity_main_blur_view);
                Animation up = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_in_bottom_swipe);
                Animation down = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_out_top_swipe);
                // Example: dy = 20 with the card shown collapses an expanded FAB, then animates
                // the card and FAB out. dy = -20 with the card GONE animates them back in.
                if (dy > DEFAULT_POSITION && card.getVisibility() == View.VISIBLE) {
                    if (fab.isExpanded()) FabAnimator.applyState(fab, false, 0.0f, blurView, 8);
                    CardAnimator.animateCardAndButton(card, down, fab, down, 8);
                    fab.setVisibility(View.GONE);
                } else if (dy < DEFAULT_POSITION && card.getVisibility() == View.GONE) {
                    ViewAnimationHelper.updateWithAnimation(card, 0, up, fab, DEFAULT_POSITION);
                    fab.startAnimation(up);
                }
                // Mid-list, canScrollVertically(1) is true, so rootLayout stays GONE even while
                // currentState is Loading.
                if (binding.recyclerView.canScrollVertically(1) || !(currentState instanceof LoadState.Loading)) {
                    binding.rootLayout.setVisibility(View.GONE);
                } else {
                    binding.rootLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        adapter.listener = new ItemClickListener(this, 0);
        binding.refreshLayout.setOnRefreshListener(new ItemClickListener(this, 1));
        // Observes the list built in onCreate. skipReload then keeps the onResume that follows
        // from building another one.
        viewModel.simCards.observe(getViewLifecycleOwner(), new SimCardsObserver(this, 0));
        skipReload = true;
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the first resume after onCreateView only resets skipReload. A resume after the
        // fragment was paused with this view still alive rebuilds and observes a fresh list.
        if (!skipReload) {
            loadSimCards();
        } else {
            skipReload = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // SIM_CARDS_BACK is a static listener instance, not one bound to this fragment.
        binding.backButton.setOnClickListener(NavigationClickListener.SIM_CARDS_BACK);
        binding.fab.setOnClickListener(new ClickHandler(this));
        // Observes the status held by the factory's source field, reached through
        // viewModel.dataSource. The observer is attached once per view.
        viewModel.dataSource.source.status.observe(getViewLifecycleOwner(), new SimCardsObserver(this, 1));
    }
}
