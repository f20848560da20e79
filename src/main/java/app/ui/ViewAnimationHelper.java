/*
 * Sets a card's visibility and starts an animation on it, then sets a FAB's visibility. Only the
 * card is animated, and its visibility is set before the animation starts.
 */
package app.ui;

import android.view.animation.Animation;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ViewAnimationHelper {

    public static void updateWithAnimation(MaterialCardView view, int visibility, Animation animation, FloatingActionButton fab, int fabVisibility) {
        view.setVisibility(visibility);
        view.startAnimation(animation);
        fab.setVisibility(fabVisibility);
    }
}
