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

import h8.e_2;

import app.download.paging.AdviserPagingSource;

import app.ui.ViewAnimationHelper;
import app.ui.CardAnimator;
import app.ui.FabAnimator;
import app.ui.HiltQuickShowFragmentBase;
import app.ui.AdvisersStateObserver;

import app.ui2.AdviserQuickShowAdapter;

import mf.p_2;

import app.databinding.RecyclerRefreshBaseBinding;

import uf.m0_2;
import uf.u_2;

import w0.h_2;
import w0.o0_2;
import w0.q_2;
import w0.r_2;
import w0.s_2;

/**
 * Paged adviser list for a token and search query. While scrolling, it also hides and shows the
 * host activity's bottom navigation and FAB.
 */
public class AdvisersQuickShowFragment extends HiltQuickShowFragmentBase {

    private static final int NONE = 0;
    public AdviserQuickShowAdapter adapter;
    public r_2 loadState;
    public RecyclerRefreshBaseBinding binding;
    public String token;
    public SharedPreferences prefs;
    public String query;
    public QuickShowAdviserViewModel viewModel;

    public AdvisersQuickShowFragment(String token, String query) {
        this.token = token;
        this.query = query;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pager is built in onCreate, so it is made once per fragment instance while its views
        // may be rebuilt.
        viewModel = new ViewModelProvider(this).get(QuickShowAdviserViewModel.class);

        // builds the paged adviser list for the token and search query
        AdviserPagingSource dataSource = viewModel.dataSource;
        dataSource.token = token;
        dataSource.query = query;
        // Same five values as the estate list in AdviserEstateListActivity.
        w0.a0_2.d_2 config = new w0.a0_2.d_2(15, 15, true, 45, Integer.MAX_VALUE);
        m0_2 scope = m0_2.p;
        u_2 fetchDispatcher = od.d_2.g(l.a_2.e);
        e_2.i(fetchDispatcher, "fetchDispatcher");
        o0_2 pagingSourceFactory = new o0_2<>(fetchDispatcher, new h_2(fetchDispatcher, dataSource));
        viewModel.adviserPages = new q_2<>(scope, null, config, pagingSourceFactory, od.d_2.g(l.a_2.d), fetchDispatcher);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_advisers_quick_show, container, false);

        adapter = new AdviserQuickShowAdapter(getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        // Keeps the latest load state for the scroll listener; this callback only hides the
        // loading view.
        adapter.f(new p_2() {
            @Override
            public Object n(Object o, Object o1) {
                s_2 stateHolder = (s_2) o;
                r_2 state = (r_2) o1;
                loadState = state;
                if (state instanceof r_2.c_2) {
                    binding.loadingLayout.setVisibility(View.GONE);
                }
                return null;
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // These views are looked up on the host activity on every scroll event. The host
                // must contain these ids, and getActivity() must not be null.
                MaterialCardView cardView = getActivity().findViewById(R.id.activity_main_bottom_nav_card);
                FloatingActionButton fab = (FloatingActionButton) getActivity().findViewById(R.id.activity_main_fab);
                View blurView = fab.getRootView().findViewById(R.id.activity_main_blur_view);

                Animation inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_in_bottom_swipe);
                Animation outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_navigation_out_top_swipe);

                // hides the bottom navigation while scrolling down, shows it again while scrolling up
                if (dy > 0 && cardView.getVisibility() == View.VISIBLE) {
                    if (fab.isExpanded())
                        FabAnimator.applyState(fab, false, 0, blurView, View.GONE);
                    CardAnimator.animateCardAndButton(cardView, outAnimation, fab, outAnimation, View.GONE);
                    fab.setVisibility(View.GONE);
                } else if (dy < 0 && cardView.getVisibility() == View.GONE) {
                    ViewAnimationHelper.updateWithAnimation(cardView, View.VISIBLE, inAnimation, fab, View.VISIBLE);
                    fab.startAnimation(inAnimation);
                }

                // Same rule as the estate list in negated form: the loading view shows only at the
                // bottom edge while loadState is an r_2.b_2.
                if (binding.recyclerView.canScrollVertically(1) || !(loadState instanceof r_2.b_2)) {
                    binding.loadingLayout.setVisibility(View.GONE);
                } else {
                    binding.loadingLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads with the query field, which loadAdvisers also updates.
                loadAdvisers(query);
            }
        });

        viewModel.adviserPages.observe(getViewLifecycleOwner(), new AdvisersStateObserver(this, 1));

        return binding.getRoot();
    }

    public void loadAdvisers(String query) {
        // The query is stored even when the fragment is not added or has no view, so a later
        // refresh uses it.
        this.query = query;
        if (!isAdded())
            return;

        // getViewLifecycleOwner throws when there is no view, hence this check before observing.
        if (getView() == null)
            return;

        try {
            viewModel.loadAdvisers(token, query);
            // Each call adds another observer on adviserPages, bound to the current view's
            // lifecycle.
            viewModel.adviserPages.observe(getViewLifecycleOwner(), new AdvisersStateObserver(this, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Observes here, after the view exists, so getViewLifecycleOwner is valid.
        viewModel.dataSource.pagingData.stateLiveData.observe(getViewLifecycleOwner(), new AdvisersStateObserver(this, NONE));
    }

}
