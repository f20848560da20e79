/*
 * Starts the given animations on a card and a floating button together and sets the card's final
 * visibility.
 */
package app.ui;

import android.view.animation.Animation;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CardAnimator {
    public static void animateCardAndButton(MaterialCardView card, Animation cardAnimation,
                                             FloatingActionButton fab, Animation fabAnimation,
                                             int finalCardVisibility) {
        card.startAnimation(cardAnimation);
        fab.startAnimation(fabAnimation);
        // Visibility is set at once, not when the animation ends, since nothing here waits for the
        // end.
        card.setVisibility(finalCardVisibility);
    }
}
