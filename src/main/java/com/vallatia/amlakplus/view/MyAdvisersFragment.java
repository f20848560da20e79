package com.vallatia.amlakplus.view;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.CallbackDispatcher;
import app.databinding.RecyclerListBinding;
import app.download.paging.AdviserDataSourceFactory;
import app.ui.CardAnimator;
import app.ui.FabAnimator;
import app.ui.HiltBaseFragment3;
import app.ui.MyAdvisersObserver;
import app.ui.ViewAnimationHelper;
import app.ui2.AdviserAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.AdviserViewModel;

import mf.p_2;

import uf.m0_2;
import uf.u_2;

import w0.a0_2;
import w0.h_2;
import w0.o0_2;
import w0.q_2;
import w0.r_2;

/**
 * Paged adviser list for ownerId. A search builds a whole new paged list instead of refreshing the
 * old one.
 */
public class MyAdvisersFragment extends HiltBaseFragment3 {

    public AdviserAdapter adapter;
    public RecyclerListBinding binding;
    public AdviserViewModel viewModel;
    public String ownerId;
    public String searchText;
    public r_2 loadState;
    public int pageNumber = 0;
    public static final int NO_VALUE = 0;
    public SharedPreferences preferences;

    /**
     * searchText is only stored here. The first load in W ignores it and searches with an empty
     * string.
     */
    public MyAdvisersFragment(String ownerId, String searchText) {
        this.ownerId = ownerId;
        this.searchText = searchText;
    }

    /**
     * Uses the same paging construction as searchAdvisers, so a change to the config or
     * dispatchers has to be made in both places.
     */
    @Override
    public void W(Bundle savedInstanceState) {
        super.W(savedInstanceState);
        AdviserViewModel model = new ViewModelProvider(this).get(AdviserViewModel.class);
        viewModel = model;
        AdviserDataSourceFactory factory = model.dataSourceFactory;
        factory.ownerId = ownerId;
        factory.searchText = "";
        a0_2.d_2 config = new a0_2.d_2(15, 15, true, 45, Integer.MAX_VALUE);
        m0_2 scope = m0_2.p;
        u_2 fetchDispatcher = od.d_2.g(l.a_2.e);
        // Reads the factory filled in above, so ownerId and searchText must be set on it before
        // this point.
        o0_2 sourceFactory = new o0_2<>(fetchDispatcher, new h_2(fetchDispatcher, factory));
        model.advisers = new q_2<>(scope, null, config, sourceFactory, od.d_2.g(l.a_2.d), fetchDispatcher);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_advisers, container, false);

        adapter = new AdviserAdapter(t());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(t()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        // Keeps the latest load state for the scroll listener and hides the loading layout once
        // the state is r_2.c_2.
        adapter.f(new p_2() {
            @Override
            public Object n(Object loadType, Object state) {
                loadState = (r_2) state;
                if (loadState instanceof r_2.c_2)
                    binding.loadingLayout.setVisibility(View.GONE);
                return null;
            }
        });
        // dy > 0 hides the bottom card and fab, closing the fab first when fab.E.b is set, and dy
        // < 0 brings them back. The visibility checks stop each animation from repeating on every
        // scroll step.
        binding.recyclerView.h(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                MaterialCardView bottomNavCard = q()
                        .findViewById(R.id.activity_main_bottom_nav_card);
                FloatingActionButton fab = q()
                        .findViewById(R.id.activity_main_fab);
                View blurView = fab.getRootView()
                        .findViewById(R.id.activity_main_blur_view);
                Animation bottomInAnimation = AnimationUtils.loadAnimation(t(), R.anim.bottom_navigation_in_bottom_swipe);
                Animation bottomOutAnimation = AnimationUtils.loadAnimation(t(), R.anim.bottom_navigation_out_top_swipe);

                if (dy > 0 && bottomNavCard.getVisibility() == View.VISIBLE) {
                    if (fab.E.b) {
                        FabAnimator.applyState(fab, false, 0f, blurView,
                                View.GONE);
                    }
                    CardAnimator.animateCardAndButton(bottomNavCard, bottomOutAnimation, fab, bottomOutAnimation, View.GONE);
                    fab.setVisibility(View.GONE);
                } else if (dy < 0 && bottomNavCard.getVisibility() == View.GONE) {
                    ViewAnimationHelper.updateWithAnimation(bottomNavCard, View.VISIBLE, bottomInAnimation, fab, View.VISIBLE);
                    fab.startAnimation(bottomInAnimation);
                }

                // The loading layout shows only at the end of the list while the last state is
                // r_2.b_2. Any other scroll hides it.
                if (!binding.recyclerView.canScrollVertically(1) &&
                        loadState instanceof r_2.b_2)
                    binding.loadingLayout.setVisibility(View.VISIBLE);
                else
                    binding.loadingLayout.setVisibility(View.GONE);
            }

        });
        viewModel.advisers
                .observe(M(), new MyAdvisersObserver(this, 0));

        adapter.listener = new CallbackDispatcher(this);

        // Pull-to-refresh repeats the last search, which replaces the paged list rather than
        // invalidating it.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                searchAdvisers(searchText);
            }
        });

        viewModel.dataSourceFactory.dataSource.status
                .observe(M(), new MyAdvisersObserver(this, 3));

        return binding.c;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel.dataSourceFactory.dataSource.networkState.observe(M(),
                new MyAdvisersObserver(this, 1));

    }

    /**
     * Does nothing while U is null. Otherwise it saves the text, points the factory at it and
     * swaps in a new paged list observed with index 2. Observers added earlier stay on the
     * replaced list object.
     */
    public void searchAdvisers(String searchText) {
        if (U == null) {
            return;
        }
        // Saved so that pull-to-refresh and DeleteAdviserCallback repeat the same search.
        this.searchText = searchText;

        AdviserDataSourceFactory factory = viewModel.dataSourceFactory;
        factory.ownerId = ownerId;
        factory.searchText = searchText;
        a0_2.d_2 config = new a0_2.d_2(15, 15, true, 45, Integer.MAX_VALUE);
        m0_2 scope = m0_2.p;
        u_2 fetchDispatcher = od.d_2.g(l.a_2.e);
        o0_2 sourceFactory = new o0_2<>(fetchDispatcher, new h_2(fetchDispatcher, factory));
        viewModel.advisers = new q_2<>(scope, null, config, sourceFactory, od.d_2.g(l.a_2.d), fetchDispatcher);
        viewModel.advisers
                .observe(M(), new MyAdvisersObserver(this, 2));

    }

}
