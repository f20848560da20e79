/*
 * Moves a tab indicator between two tabs with its two edges eased differently, so the indicator
 * stretches toward the target and then contracts.
 */
package app.tabs.indicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import animation.InterpolationUtils;

public class TabIndicatorAnimator extends com.google.android.material.tabs.a_2 {

    /**
     * Maps 0 to 0 and 1 to 1 but starts slowly: 0.5 gives about 0.29.
     */
    public static float easeInSine(float t) {
        return (float) (1 - Math.cos((t * Math.PI) / 2));
    }

    @Override
    public void b(TabLayout tabLayout, View from, View to, float fraction, Drawable indicator) {
        RectF fromRect = a(tabLayout, from);
        RectF toRect = a(tabLayout, to);

        // The edge on the side of travel uses the fast-starting sine curve; at fraction 0.5 moving
        // right, the left edge has covered about 29% and the right edge 71%.
        boolean movingForward = fromRect.left < toRect.left;
        float startFraction = movingForward ? easeInSine(fraction) : (float) Math.sin((fraction * Math.PI) / 2);
        float endFraction = movingForward ? (float) Math.sin((fraction * Math.PI) / 2) : easeInSine(fraction);

        indicator.setBounds(
                InterpolationUtils.lerp((int) fromRect.left, (int) toRect.left, startFraction),
                indicator.getBounds().top,
                InterpolationUtils.lerp((int) fromRect.right, (int) toRect.right, endFraction),
                indicator.getBounds().bottom);
    }
}
