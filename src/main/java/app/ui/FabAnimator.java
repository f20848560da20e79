/*
 * Sets a floating action button's expanded state and rotation and an inner view's visibility
 * together in one call; nothing is animated, the values are applied directly.
 */
package app.ui;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabAnimator {

    public static void applyState(FloatingActionButton fab,
                                  boolean isExtended,
                                  float rotation,
                                  View innerInputLayout,
                                  int innerInputVisibility) {


        fab.setExpanded(isExtended);
        fab.setRotation(rotation);
        innerInputLayout.setVisibility(innerInputVisibility);
    }
}
