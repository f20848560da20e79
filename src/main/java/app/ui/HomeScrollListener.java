/*
 * On every scroll of HomeFragment, while navVisible is set, hides the bottom navigation whenever
 * any part of the promotion list is on screen and shows it otherwise.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import com.vallatia.amlakplus.view.HomeFragment;

public final class HomeScrollListener implements View.OnScrollChangeListener {
    public final HomeFragment fragment;

    public HomeScrollListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onScrollChange(View view, int x, int y, int oldX, int oldY) {
        if (this.fragment.navVisible) {
            Rect scrollBounds = new Rect();
            this.fragment.binding.scrollView.getHitRect(scrollBounds);
            // getLocalVisibleRect overwrites scrollBounds and returns true when any part of the
            // list is visible.
            if (this.fragment.binding.promotionRecycler.getLocalVisibleRect(scrollBounds)) {
                this.fragment.hideBottomNavigation();
            } else {
                this.fragment.showBottomNavigation();
            }
        }
    }
}
