/*
 * Hides the fragment's bottom navigation card and floating action button when the list scrolls
 * down, and brings them back when it scrolls up, working directly on the fragment's public view
 * fields. Each scroll callback also sets the visibility of the binding's rootLayout, which holds
 * the load-more spinner, from the list position and the fragment's navHelper state.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.BuilderFileingFragment;

public class BuilderScrollListener extends RecyclerView.OnScrollListener {
    private final BuilderFileingFragment fragment;

    public BuilderScrollListener(BuilderFileingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Both animations are loaded again on every onScrolled call, and at most one of them is
        // used in a given call.
        Animation bottomNav_in = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bottom_navigation_in_bottom_swipe);
        Animation bottomNav_out = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bottom_navigation_out_top_swipe);
        // The visibility check makes the hide run once per change of direction. For example, dy=12
        // while the card is visible hides it, and a following dy=8 does nothing because the card
        // is already GONE.
        if (dy > 0 && fragment.bottomNavCard.getVisibility() == View.VISIBLE) {
            // An expanded fab is collapsed first, with its rotation reset and the blur overlay
            // hidden, so that neither is left on screen after the fab disappears.
            if (fragment.fab.isExpanded()) {
                fragment.fab.setExpanded(false);
                fragment.fab.setRotation(0);
                fragment.blurView.setVisibility(View.GONE);
            }
            fragment.bottomNavCard.startAnimation(bottomNav_out);
            fragment.fab.startAnimation(bottomNav_out);
            fragment.bottomNavCard.setVisibility(View.GONE);
            fragment.fab.setVisibility(View.GONE);
        } else if (dy < 0 && fragment.bottomNavCard.getVisibility() == View.GONE) {
            fragment.bottomNavCard.setVisibility(View.VISIBLE);
            fragment.bottomNavCard.startAnimation(bottomNav_in);
            fragment.fab.setVisibility(View.VISIBLE);
            fragment.fab.startAnimation(bottomNav_in);
        }

        // canScrollVertically(1) is false only at the bottom of the list. The load-more spinner
        // shows only there, and only while navHelper is a LoadState.Loading.
        if(!fragment.binding.recyclerView.canScrollVertically(1) && fragment.navHelper instanceof LoadState.Loading) {
            fragment.binding.rootLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.rootLayout.setVisibility(View.GONE);
        }
    }
}
