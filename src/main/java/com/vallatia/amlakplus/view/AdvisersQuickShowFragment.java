/*
 * Shows a paged, searchable list of advisers and hides the host activity's bottom navigation while
 * the user scrolls down. The token and query travel in the fragment arguments. onCreate reads them
 * back and sets them on the view model's data source factory, which LivePagedListBuilder wraps in
 * LiveData of pages. onCreateView wires the adapter, a load-state listener and a scroll listener
 * that share the loadState field, plus a pull-to-refresh that reloads with the current query.
 * AdvisersStateObserver instances with codes 0, 1 and 2 receive the source status, the first pages
 * and the pages after a reload.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.QuickShowAdviserViewModel;

import app.download.paging.QuickShowAdviserDataSourceFactory;

import app.ui.ViewAnimationHelper;
import app.ui.CardAnimator;
import app.ui.FabAnimator;
import app.ui.HiltQuickShowFragmentBase;
import app.ui.AdvisersStateObserver;

import app.ui2.AdviserQuickShowAdapter;

import kotlin.jvm.functions.Function2;

import app.databinding.RecyclerRefreshBaseBinding;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.LoadState;
import androidx.paging.LoadType;
import androidx.paging.PagedList;

public class AdvisersQuickShowFragment extends HiltQuickShowFragmentBase {

    private static final int NONE = 0;
    public AdviserQuickShowAdapter adapter;
    public LoadState loadState;
    public RecyclerRefreshBaseBinding binding;
    public String token;
    public SharedPreferences prefs;
    public String query;
    public QuickShowAdviserViewModel viewModel;

    /**
     * onCreate calls requireArguments, which throws when no arguments are set. A fragment built
     * with this constructor therefore needs arguments supplied some other way.
     */
    public AdvisersQuickShowFragment() {
    }

    public AdvisersQuickShowFragment(String token, String query) {
        this.token = token;
        this.query = query;
        Bundle arguments = new Bundle();
        arguments.putString("token", token);
        arguments.putString("query", query);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments outlive a recreation by the framework, which uses the empty constructor.
        token = requireArguments().getString("token");
        query = requireArguments().getString("query");
        viewModel = new ViewModelProvider(this).get(QuickShowAdviserViewModel.class);

        // builds the paged adviser list for the token and search query
        QuickShowAdviserDataSourceFactory dataSource = viewModel.dataSource;
        // The token goes into the factory's name field and the query into its phone field.
        dataSource.name = token;
        dataSource.phone = query;
        // The paging settings match the estate list: pages of 15, a first load of 45, and a
        // prefetch once the user is within 15 items of the end.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(45).build();
        viewModel.adviserPages = new LivePagedListBuilder<>(dataSource, config).build();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_advisers_quick_show, container, false);

        adapter = new AdviserQuickShowAdapter(getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        adapter.addLoadStateListener(new Function2() {
            @Override
            public Object invoke(Object o, Object o1) {
                LoadType stateHolder = (LoadType) o;
                LoadState state = (LoadState) o1;
                // Every state is recorded, but this listener only hides the loading view. The
                // scroll listener decides when it shows.
                loadState = state;
                if (state instanceof LoadState.NotLoading) {
                    binding.loadingLayout.setVisibility(View.GONE);
                }
                return null;
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The host activity's views are looked up on every scroll event. This fragment
                // must therefore sit in an activity that has the bottom nav card, the FAB and the
                // blur view.
                MaterialCardView cardView = getActivity().findViewById(R.id.activity_main_bottom_nav_card);
                FloatingActionButton fab = (FloatingActionButton) getActivity().findViewById(R.id.activity_main_fab);
                View blurView = fab.getRootView().findViewById(R.id.activity_main_blur_view);

                // Both animations are also loaded again on each scroll event.
                Animation inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_in_bottom_swipe);
                Animation outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_out_top_swipe);

                // hides the bottom navigation while scrolling down, shows it again while scrolling up
                if (dy > 0 && cardView.getVisibility() == View.VISIBLE) {
                    // An expanded FAB is collapsed and the blur view hidden before the card and
                    // FAB slide out.
                    if (fab.isExpanded())
                        FabAnimator.applyState(fab, false, 0, blurView, View.GONE);
                    CardAnimator.animateCardAndButton(cardView, outAnimation, fab, outAnimation, View.GONE);
                    fab.setVisibility(View.GONE);
                } else if (dy < 0 && cardView.getVisibility() == View.GONE) {
                    ViewAnimationHelper.updateWithAnimation(cardView, View.VISIBLE, inAnimation, fab, View.VISIBLE);
                    fab.startAnimation(inAnimation);
                }

                // Same rule as the estate list in negated form: the loading view shows only at the
                // bottom edge while loadState is a LoadState.Loading.
                if (binding.recyclerView.canScrollVertically(1) || !(loadState instanceof LoadState.Loading)) {
                    binding.loadingLayout.setVisibility(View.GONE);
                } else {
                    binding.loadingLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload uses the fragment's query field, which loadAdvisers also updates.
                loadAdvisers(query);
            }
        });

        viewModel.adviserPages.observe(getViewLifecycleOwner(), new AdvisersStateObserver(this, 1));

        return binding.getRoot();
    }

    /**
     * The new query is stored even when the fragment is detached or has no view, so a later
     * refresh still uses it; only the reload is skipped. Otherwise the view model reloads for the
     * token and query, and a new observer with code 2 watches adviserPages. Exceptions are printed
     * and swallowed.
     */
    public void loadAdvisers(String query) {
        this.query = query;
        if (!isAdded())
            return;

        if (getView() == null)
            return;

        try {
            viewModel.loadAdvisers(token, query);
            // Each call adds one more observer to adviserPages, bound to the view lifecycle.
            viewModel.adviserPages.observe(getViewLifecycleOwner(), new AdvisersStateObserver(this, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Observing with the view lifecycle owner drops this status observer when the view is
        // destroyed.
        viewModel.dataSource.source.status.observe(getViewLifecycleOwner(), new AdvisersStateObserver(this, NONE));
    }

}
