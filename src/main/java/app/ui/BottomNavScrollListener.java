package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.amlakplus.R;

/**
 * Hides the bottom navigation card and FAB while scrolling down and brings them back while
 * scrolling up. It also shows the list footer only at the list end.
 */
public class BottomNavScrollListener extends RecyclerView.OnScrollListener {

    public final AdviserStatisticFragment owner;

    public BottomNavScrollListener(AdviserStatisticFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        AdviserStatisticFragment fragment = owner;
        // Initialize necessary views and animations
        MaterialCardView bottomNavCard = fragment.getActivity().findViewById(R.id.activity_main_bottom_nav_card);
        FloatingActionButton fab = fragment.getActivity().findViewById(R.id.activity_main_fab);
        // The blur view is looked up through the FAB's root view, not through the fragment's own
        // layout.
        View blurView = fab.getRootView().findViewById(R.id.activity_main_blur_view);
        // Views and animations are fetched again on every scroll callback.
        Animation bottomSlideUp = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bottom_navigation_in_bottom_swipe);
        Animation topSlideDown = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bottom_navigation_out_top_swipe);

        // --- Scrolling Down/Up Logic ---
        if (dy > 0 && bottomNavCard.getVisibility() == View.VISIBLE) {
            // Scrolling DOWN & Card is visible -> Hide it

            if (fab.isExpanded()) FabAnimator.applyState(fab, false, 0f, blurView, View.GONE);

            // The visibility checks in the branch conditions make hiding run once per direction
            // change rather than on every scroll step. Card and FAB share the same slide-out
            // animation.
            CardAnimator.animateCardAndButton(bottomNavCard, topSlideDown, fab, topSlideDown, View.GONE);

            // Hide the main FAB
            fab.setVisibility(View.GONE);

        } else if (dy < 0 && bottomNavCard.getVisibility() == View.GONE) {
            // Scrolling UP & Card is hidden -> Show it

            ViewAnimationHelper.updateWithAnimation(bottomNavCard, View.VISIBLE, bottomSlideUp, fab, View.VISIBLE);

            // The FAB gets its own slide-in after the card update. canScrollVertically(1) below is
            // false once no further downward scroll is possible.
            fab.startAnimation(bottomSlideUp);
        }

        // --- Loading Indicator Logic ---
        if (!owner.binding.recyclerView.canScrollVertically(1)) {
            // Bottom of list reached

            // The footer is shown only while the last load state is LoadState.Loading
            if (owner.lastLoadState instanceof LoadState.Loading) {
                owner.binding.adapterLoadingView.setVisibility(View.VISIBLE);
            } else {
                owner.binding.adapterLoadingView.setVisibility(View.GONE);
            }

        } else {
            // Not at the bottom -> Always hide the loader
            owner.binding.adapterLoadingView.setVisibility(View.GONE);
        }
    }
}
