/*
 * Refreshes the home screen on a swipe. It requests summary and stats with the fragment's token,
 * shows the loading animation in place of the promotion list, and attaches HomeObserver instances
 * to both results.
 */
package app.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui2.BuilderPromotionAdapter;

import com.vallatia.amlakplus.view.HomeFragment;

public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener, BuilderPromotionAdapter.PromotionListener {
    public final HomeFragment homeFragment;

    public HomeRefreshListener(HomeFragment homeFragment, int i) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onRefresh() {
        homeFragment.viewModel.loadSummary(homeFragment.token);
        homeFragment.binding.lottieView.setVisibility(View.VISIBLE);
        homeFragment.binding.promotionRecycler.setVisibility(View.GONE);
        homeFragment.viewModel.loadStats(homeFragment.token);
        // Id 1 handles summary results and id 0 handles stats results; both observers are bound to
        // the view lifecycle, so they detach when the view is destroyed.
        homeFragment.viewModel.summaryLiveData.observe(homeFragment.getViewLifecycleOwner(), new HomeObserver(homeFragment, 1));
        homeFragment.viewModel.statsLiveData.observe(homeFragment.getViewLifecycleOwner(), new HomeObserver(homeFragment, 0));
    }
}
