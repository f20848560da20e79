/*
 * Scroll listener for the customers list. Scrolling down hides the bottom navigation card and the
 * FAB, and scrolling up brings them back. After each scroll event, a progress layout is shown only
 * when the list has reached its end while filterState is loading.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.CustomersFragment;

public class CustomersScrollListener extends RecyclerView.OnScrollListener {

    public final CustomersFragment fragment;

    public CustomersScrollListener(CustomersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The card, the FAB and the blur view belong to the host activity, not to the fragment's
        // binding, so they are looked up through getActivity on every scroll callback.
        MaterialCardView navigationMenu = fragment.getActivity().findViewById(R.id.activity_main_bottom_nav_card);
        FloatingActionButton fab = fragment.getActivity().findViewById(R.id.activity_main_fab);
        View backgroundView= fab.getRootView().findViewById(R.id.activity_main_blur_view);

        Animation toBottom =
                AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bottom_navigation_in_bottom_swipe);
        Animation fromBottom =
                AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bottom_navigation_out_top_swipe);

        // The visibility check makes the hide run once when downward scrolling starts, not on
        // every scroll event; the show branch works the same way for upward scrolling.
        if (dy > 0 && navigationMenu.getVisibility() == View.VISIBLE) {
            // An expanded FAB is collapsed first, with its blur background set to GONE, before the
            // hide animation starts.
            if (fab.isExpanded()) {
                FabAnimator.applyState(fab,false,0.0f,backgroundView,View.GONE);
            }
            CardAnimator.animateCardAndButton(navigationMenu, fromBottom, fab, fromBottom, View.GONE);
            fab.setVisibility(View.GONE);
        } else if (dy < 0 && navigationMenu.getVisibility() == View.GONE) {
            ViewAnimationHelper.updateWithAnimation(navigationMenu, View.VISIBLE, toBottom, fab, View.VISIBLE);
            fab.startAnimation(toBottom);
        }

        // The progress bar shows only when the list cannot scroll further down and filterState is
        // a LoadState.Loading.
        if (!fragment.binding.resultsRecyclerView.canScrollVertically(1) && fragment.filterState instanceof LoadState.Loading) {
            fragment.binding.rootLayout.setVisibility(View.VISIBLE);
        } else
            fragment.binding.rootLayout.setVisibility(View.GONE);

    }
}
