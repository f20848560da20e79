/*
 * On each scroll event of the builder request list, hides the bottom navigation card and FAB when
 * scrolling down and shows them again when scrolling up. It then shows rootLayout only when the
 * list is at its bottom and the fragment's navHelper is a LoadState.Loading. It reads and changes
 * the fragment's views directly, so they must be set before scrolling starts.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.BuilderRequestFragment;

public class BuilderRequestScrollListener extends RecyclerView.OnScrollListener {

    public final BuilderRequestFragment fragment;

    public BuilderRequestScrollListener(BuilderRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        BuilderRequestFragment fragment = this.fragment;
        // The animation from the in_bottom_swipe resource is played when the bar reappears, and
        // the one from out_top_swipe is played when it hides. Both are loaded again on every
        // scroll event.
        Animation bottomNavOutAnimation = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bottom_navigation_in_bottom_swipe);
        Animation bottomNavInAnimation = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bottom_navigation_out_top_swipe);
        // A positive dy means scrolling down. The VISIBLE check stops the hide step from running
        // again on every later downward event.
        if (dy > 0 && fragment.bottomNavCard.getVisibility() == View.VISIBLE) {
            // An expanded FAB is first collapsed and un-rotated and the blur view is removed, so
            // no expanded state stays behind once the FAB is gone.
            if (fragment.fab.isExpanded()) {
                fragment.fab.setExpanded(false);
                fragment.fab.setRotation(0);
                fragment.blurView.setVisibility(View.GONE);
            }
            fragment.bottomNavCard.startAnimation(bottomNavInAnimation);
            fragment.fab.startAnimation(bottomNavInAnimation);
            fragment.bottomNavCard.setVisibility(View.GONE);
            fragment.fab.setVisibility(View.GONE);
        } else if (dy < 0 && fragment.bottomNavCard.getVisibility() == View.GONE) {
            fragment.bottomNavCard.setVisibility(View.VISIBLE);
            fragment.bottomNavCard.startAnimation(bottomNavOutAnimation);
            fragment.fab.setVisibility(View.VISIBLE);
            fragment.fab.startAnimation(bottomNavOutAnimation);
        }

        // canScrollVertically(1) is false when no content remains below. This check runs on every
        // scroll event, so rootLayout is hidden again as soon as either condition stops holding.
        if (!fragment.binding.recyclerView.canScrollVertically(1) && fragment.navHelper instanceof LoadState.Loading) {
            fragment.binding.rootLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.rootLayout.setVisibility(View.GONE);
        }

    }
}
