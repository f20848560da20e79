/*
 * Shows the user's contracts as a paged list. onCreate checks the token and builds the
 * LivePagedList from the view model's data source factory. onCreateView wires the RecyclerView and
 * adapter, a load-state listener and a scroll listener that hides or shows the host activity's
 * bottom navigation and FAB. It also observes the list. onResume rebuilds the list on every resume
 * except the first one after the view is created. loadContracts is also called by
 * DeleteContractCallback after a successful delete.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.ContractViewModel;

import app.download.paging.ContractDataSourceFactory;

import app.ui.ContractFragmentClickListener;
import app.ui.ContractItemListener;
import app.ui.ContractStateObserver;
import app.ui.CardAnimator;
import app.ui.FabAnimator;
import app.ui.HiltContractFragmentBase;
import app.ui.ViewAnimationHelper;

import app.ui2.ContractAdapter;

import app.databinding.ContractListBinding;

import kotlin.jvm.functions.Function2;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.LoadState;
import androidx.paging.PagedList;

public class ContractFragment extends HiltContractFragmentBase {

    public ContractViewModel viewModel;
    public ContractListBinding binding;
    public ContractAdapter adapter;
    public String token;
    public LoadState loadState;
    public SharedPreferences prefs;
    public boolean skipReload = false;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // This observer watches the data source's own load state for as long as the view lives.
        viewModel.dataSource.source.loadState.observe(getViewLifecycleOwner(), new ContractStateObserver(this, 0));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The token is read before the view model exists because the data source factory needs it
        // below.
        token = prefs.getString("token", null);
        if (null == token) {
            prefs.edit().clear().apply();
            Toast.makeText(requireContext(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finishAffinity();
        }

        viewModel = new ViewModelProvider(this).get(ContractViewModel.class);

        // Build the paged contract list for the current token
        ContractDataSourceFactory dataSource = viewModel.dataSource;
        dataSource.token = token;
        // Pages hold 15 items and the next page is fetched 15 items before the end. Placeholders
        // are enabled, and the first load asks for 45 items, three pages.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(45).build();
        // The LiveData is only built here; nothing observes it until onCreateView.
        viewModel.contracts = new LivePagedListBuilder<>(dataSource, config).build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contract, container, false);
        binding.backArrowImageView.setOnClickListener(new ContractFragmentClickListener(this, 0));//back

        adapter = new ContractAdapter(requireContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        // The listener stores the latest state in loadState, which the scroll listener also reads.
        // Only NotLoading hides the loading footer here; the other states leave its visibility as
        // it is.
        adapter.addLoadStateListener(new Function2() {
            @Override
            public Object invoke(Object states, Object state) {

                // Update loading state on every data change
                loadState = (LoadState) state;
                // Hide loading when query is no longer loading
                if (loadState instanceof LoadState.NotLoading)
                    binding.loadingLayout.setVisibility(View.GONE);

                return null;
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // A positive dy hides the bottom bar and FAB, and a negative dy shows them again; dy
            // of zero changes neither. After either branch, the footer is shown only when the list
            // cannot scroll further down and the last state was Loading.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // These views belong to the host activity and are looked up on every scroll event.
                // An activity without these ids gives null and fails here.
                MaterialCardView bottomNavigationCardView = ContractFragment.this.getActivity().findViewById(R.id.activity_main_bottom_nav_card);
                FloatingActionButton fab = ContractFragment.this.getActivity().findViewById(R.id.activity_main_fab);
                View blurView = fab.getRootView().findViewById(R.id.activity_main_blur_view);

                Animation slideInAnim = AnimationUtils.loadAnimation(ContractFragment.this.getContext(), R.anim.bottom_navigation_in_bottom_swipe);
                Animation slideOutAnim = AnimationUtils.loadAnimation(ContractFragment.this.getContext(), R.anim.bottom_navigation_out_top_swipe);

                // Check if scrolling down
                if (dy > 0) {
                    // Scrolling down - hide bottom navigation with animation
                    if (bottomNavigationCardView.getVisibility() == View.VISIBLE) {

                        // An expanded FAB is collapsed and the blur view hidden before the bar
                        // slides out.
                        if (fab.isExpanded())
                            FabAnimator.applyState(
                                    fab,
                                    false,
                                    0.0F,
                                    blurView,
                                    View.GONE
                            );

                        // The same slide-out animation is passed for both the card and the FAB.
                        CardAnimator.animateCardAndButton(
                                bottomNavigationCardView,
                                slideOutAnim,
                                fab,
                                slideOutAnim,
                                View.GONE
                        );
                        // Immediately hide the button after animation starts
                        fab.setVisibility(View.GONE);
                    }
                }
                    // Check if scrolling up
                    else if (dy < 0) {
                        // Scrolling up - show bottom navigation with animation
                        if (bottomNavigationCardView.getVisibility() == View.GONE) {
                            ViewAnimationHelper.updateWithAnimation(
                                    bottomNavigationCardView,
                                    View.VISIBLE,
                                    slideInAnim,
                                    fab,
                                    View.VISIBLE
                            );

                            // Animate the FAB back in
                            fab.startAnimation(slideInAnim);
                        }
                    }

                    // Show loading at the bottom while more items are loading
                    if (!binding.recyclerView.canScrollVertically(1) && loadState instanceof LoadState.Loading)
                        binding.loadingLayout.setVisibility(View.VISIBLE);
                    else
                        binding.loadingLayout.setVisibility(View.GONE);
            }
        });

        // Item events go to listener code 0, and pull-to-refresh uses code 1 of the same class.
        adapter.listener = new ContractItemListener(this, 0);

        binding.swipeRefreshLayout.setOnRefreshListener(new ContractItemListener(this, 1));

        viewModel.contracts.observe(getViewLifecycleOwner(), new ContractStateObserver(this, 1));

        // The first onResume after this view is built skips the reload, because the list was just
        // observed. That onResume clears the flag, so later resumes reload.
        skipReload = true;
        binding.addContractFab.setOnClickListener(new ContractFragmentClickListener(this, 1));//add

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!skipReload)
            loadContracts();
         else
            skipReload = false;
    }

    /**
     * This method has to run while the view exists, because getViewLifecycleOwner throws
     * otherwise. It rebuilds the LivePagedList with the same config and current token, then
     * observes the new list with code 2.
     */
    public void loadContracts() {
        // Rebuild the paged contract list and observe it again
        ContractDataSourceFactory dataSource = viewModel.dataSource;
        dataSource.token = token;
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(45).build();
        viewModel.contracts = new LivePagedListBuilder<>(dataSource, config).build();
        viewModel.contracts.observe(getViewLifecycleOwner(), new ContractStateObserver(this, 2));
    }
}
