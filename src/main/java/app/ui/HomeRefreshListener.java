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

    /**
     * Shows the loader and hides content while promotions and files reload. Observers are bound to
     * the view lifecycle, so they stop with the fragment's view.
     */
    @Override
    public void onRefresh() {
        homeFragment.viewModel.loadPromotions(homeFragment.requestParams);
        homeFragment.binding.loadingView.setVisibility(View.VISIBLE);
        homeFragment.binding.contentView.setVisibility(View.GONE);
        homeFragment.viewModel.loadFiles(homeFragment.requestParams);
        homeFragment.viewModel.promotions.observe(homeFragment.getViewLifecycleOwner(), new HomeObserver(homeFragment, 1));
        homeFragment.viewModel.files.observe(homeFragment.getViewLifecycleOwner(), new HomeObserver(homeFragment, 0));
    }
}
