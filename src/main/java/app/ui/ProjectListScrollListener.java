package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.ProjectListFragment;
import androidx.paging.LoadState;

/**
 * Keeps the bottom navigation card, the FAB and the loading view at the end of
 * the list in sync with the RecyclerView scroll direction.
 *
 * Scrolling down  → hide bottom nav (slide-out animation) and FAB
 * Scrolling up    → show bottom nav and FAB (slide-in animation)
 * At the bottom   → show the loading view while the load state is {@code LoadState.Loading}; otherwise hide it
 */
public class ProjectListScrollListener extends RecyclerView.OnScrollListener {

    /** Back reference to the owning fragment. */
    public final ProjectListFragment fragment;

    public ProjectListScrollListener(ProjectListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    // ── RecyclerView.OnScrollListener ─────────────────────────────────────────

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The card and the FAB are looked up in the host activity on every scroll event; if either
        // id is missing, the calls below fail.
        MaterialCardView bottomNavCard = getBottomNavCard();
        FloatingActionButton mainFab   = getFab();
        // The blur view is found through the FAB's root view, so it must be in the same window as
        // the FAB.
        View blurView                  = mainFab.getRootView().findViewById(R.id.activity_main_blur_view);

        // Load both animations up front; only the ones needed are applied below.
        Animation slideIn  = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bottom_navigation_in_bottom_swipe);
        Animation slideOut = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bottom_navigation_out_top_swipe);

        // A dy of 0 changes neither the nav card nor the FAB; only the loading-view check at the
        // end runs.
        if (dy > 0) {
            // ── Scrolling DOWN → slide the bottom nav out and hide the FAB ──

            if (bottomNavCard.getVisibility() == View.VISIBLE) {

                // When mainFab.isExpanded() is set, the FAB is first reset through FabAnimator with the
                // blur view set to GONE, and only then slides out.
                if (mainFab.isExpanded()) {
                    FabAnimator.applyState(mainFab, false, 0f,
                            blurView, View.GONE);
                }

                // Slide the bottom nav card and the FAB out together.
                CardAnimator.animateCardAndButton(
                        bottomNavCard, slideOut,
                        mainFab, slideOut,
                        View.GONE
                );

                // The FAB is set to GONE at once. Later down-scroll events skip this block because
                // the nav card is no longer VISIBLE.
                mainFab.setVisibility(View.GONE);
            }

        } else if (dy < 0) {
            // ── Scrolling UP → slide the bottom nav back in and restore the FAB ──

            if (bottomNavCard.getVisibility() == View.GONE) {

                // Runs only while the nav card is GONE, so continued upward scrolling does not
                // restart the slide-in.
                ViewAnimationHelper.updateWithAnimation(
                        bottomNavCard,
                        View.VISIBLE,
                        slideIn,
                        mainFab,
                        View.VISIBLE
                );

                // Slide the FAB back into view.
                mainFab.startAnimation(slideIn);
            }
        }

        // ── Loading view at the end of the list ──────────────────────────────────
        // canScrollVertically(1) returns true if there is more content below the current position.
        // Show the view only when the user has reached the bottom of the list and the
        // current load state is LoadState.Loading.
        if (!fragment.binding.resultsRecyclerView.canScrollVertically(1)
                && fragment.selectionTracker instanceof LoadState.Loading) {
            // This runs on every scroll, including dy 0. Any selectionTracker that is not a
            // LoadState.Loading hides the view, even at the bottom of the list.
            fragment.binding.rootLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.rootLayout.setVisibility(View.GONE);
        }
    }

    // ── Private helpers ──────────────────────────────────────────────────────────

    /** Returns the bottom navigation card from the host activity. */
    private MaterialCardView getBottomNavCard() {
        return (MaterialCardView) fragment
                .getActivity()
                .findViewById(R.id.activity_main_bottom_nav_card);
    }

    /** Returns the main FAB from the host activity. */
    private FloatingActionButton getFab() {
        return (FloatingActionButton) fragment
                .getActivity()
                .findViewById(R.id.activity_main_fab);
    }
}
