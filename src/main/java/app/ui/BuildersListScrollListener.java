/*
 * Hides the bottom navigation card and the floating button with an animation when the builders
 * list scrolls down, and shows them again when it scrolls up. It also shows or hides a loading
 * row, based on the scroll position and the fragment's navHelper load state.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.BuildersListFragment;

public class BuildersListScrollListener extends RecyclerView.OnScrollListener {

    public final BuildersListFragment fragment;

    public BuildersListScrollListener(BuildersListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Both animations are loaded on every scroll callback, including callbacks that change
        // nothing.
        Animation overshootAnim = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bottom_navigation_in_bottom_swipe);
        Animation undershootAnim = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bottom_navigation_out_top_swipe);

        // Scrolling down
        if (dy > 0 && fragment.bottomNavCard.getVisibility() == View.VISIBLE) {
            // An expanded button is collapsed, unrotated and its blur overlay hidden first, so no
            // open menu or overlay is left once it is gone.
            if (fragment.fab.isExpanded()) {
                fragment.fab.setExpanded(false);
                fragment.fab.setRotation(0);
                fragment.blurView.setVisibility(View.GONE);
            }

            // The visibility checks in the conditions make each hide or show run once per change
            // of direction rather than on every scroll callback.
            fragment.bottomNavCard.startAnimation(undershootAnim);
            fragment.fab.startAnimation(undershootAnim);
            fragment.bottomNavCard.setVisibility(View.GONE);
            fragment.fab.setVisibility(View.GONE);

            // Scrolling up
        } else if (dy < 0 && fragment.bottomNavCard.getVisibility() == View.GONE) {
            // The views are made visible before the animation starts, so the entry animation can
            // be seen.
            fragment.bottomNavCard.setVisibility(View.VISIBLE);
            fragment.bottomNavCard.startAnimation(overshootAnim);
            fragment.fab.setVisibility(View.VISIBLE);
            fragment.fab.startAnimation(overshootAnim);
        }

        // The progress bar shows only at the bottom of the list while navHelper is a
        // LoadState.Loading; otherwise it is hidden.
        if (!fragment.binding.recyclerView.canScrollVertically(1)
                && fragment.navHelper instanceof LoadState.Loading) {
            fragment.binding.rootLayout.setVisibility(View.VISIBLE);
        } else fragment.binding.rootLayout.setVisibility(View.GONE);
    }

}
