/*
 * Hides the bottom navigation card and floating button while the list scrolls down and brings them
 * back when it scrolls up. It also shows a loading footer when the list sits at its end while
 * paging is loading. On every scroll event the views are looked up from the host activity and both
 * animations are loaded afresh before it decides what to do.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.LoadState;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.AllFilesFragment;

public class AllFilesScrollListener extends RecyclerView.OnScrollListener {
    public final AllFilesFragment fragment;

    public AllFilesScrollListener(AllFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        MaterialCardView materialCardView1 = fragment.getActivity().findViewById(R.id.activity_main_bottom_nav_card);
        FloatingActionButton fab = fragment.getActivity().findViewById(R.id.activity_main_fab);
        View blurView = fab.getRootView().findViewById(R.id.activity_main_blur_view);
        Animation bottomNavigationInBottomSwipe = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bottom_navigation_in_bottom_swipe);
        Animation bottomNavigationOutTopSwipe = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bottom_navigation_out_top_swipe);

        // Positive dy means scrolling down; checking that the card is still visible stops the hide
        // animation from restarting on every scroll event. An expanded fab is collapsed first,
        // together with its blur view.
        if (dy > 0 && materialCardView1.getVisibility() == View.VISIBLE) {
            if (fab.isExpanded()) {
                FabAnimator.applyState(fab, false, 0f, blurView, View.GONE);
            }
            CardAnimator.animateCardAndButton(materialCardView1, bottomNavigationOutTopSwipe, fab, bottomNavigationOutTopSwipe, View.GONE);
            fab.setVisibility(View.GONE);
        }
        else if (dy < 0 && materialCardView1.getVisibility() == View.GONE) {
            // Scrolling up while the card is hidden slides both views back in; the GONE check
            // keeps this to once per hide.
            ViewAnimationHelper.updateWithAnimation(materialCardView1, View.VISIBLE, bottomNavigationInBottomSwipe, fab, View.VISIBLE);
            fab.startAnimation(bottomNavigationInBottomSwipe);
        }

        // canScrollVertically(1) returns false when the list cannot move further down, which means
        // it is at its bottom.
        boolean detectBottom = !fragment.binding.recyclerView.canScrollVertically(1);

        if (detectBottom && fragment.loadState instanceof LoadState.Loading) {
            fragment.binding.rootLayout.setVisibility(View.VISIBLE);
        }
        else {
            fragment.binding.rootLayout.setVisibility(View.GONE);
        }
    }
}
