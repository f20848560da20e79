/*
 * Keeps the drawing settings in one mutable Params object that both the fluent setters and the
 * callers write, and turns them into a new GradientDrawable on each build(). Without gradient()
 * the result is a solid fill in startColor and the angle and endColor are ignored.
 */
package app.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Builds the gradient backgrounds of the package cards and the account's wallet box
 * (ResultObserver): a rectangle with a linear gradient from params.startColor to params.endColor
 * along params.angle (0 runs left to right, 90 bottom to top, in steps of 45 as in a shape's XML),
 * with rounded corners. The callers set the angle and colours on params directly, then call
 * build().
 */
public class GradientDrawableBuilder {

    /** What build() draws; the callers write angle, startColor and endColor. */
    public static final class Params {
        public int shape = GradientDrawable.RECTANGLE;
        /**
         * False until gradient() is called; while false, build() uses only startColor.
         */
        public boolean useGradient;
        public int gradientType = GradientDrawable.LINEAR_GRADIENT;
        public int angle;
        public int startColor;
        public int endColor;
        /**
         * In pixels; the default 0 leaves square corners.
         */
        public int cornerRadius;
    }

    /**
     * Shared by every build() call, so settings carry over between calls and each call returns a
     * fresh drawable with the current values.
     */
    public final Params params = new Params();

    public GradientDrawableBuilder rectangle() {
        params.shape = GradientDrawable.RECTANGLE;
        return this;
    }

    public GradientDrawableBuilder gradient() {
        params.useGradient = true;
        return this;
    }

    public GradientDrawableBuilder linear() {
        params.gradientType = GradientDrawable.LINEAR_GRADIENT;
        return this;
    }

    /** Corner radius in pixels. */
    public GradientDrawableBuilder cornerRadius(int radius) {
        params.cornerRadius = radius;
        return this;
    }

    public Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(params.shape);
        drawable.setCornerRadius(params.cornerRadius);
        if (params.useGradient) {
            drawable.setGradientType(params.gradientType);
            drawable.setOrientation(orientation(params.angle));
            // The colours run from startColor at the orientation's start to endColor at its end.
            drawable.setColors(new int[]{params.startColor, params.endColor});
        } else {
            drawable.setColor(params.startColor);
        }
        return drawable;
    }

    /** The shape-XML angle as a GradientDrawable orientation; other angles round down to 45. */
    static GradientDrawable.Orientation orientation(int angle) {
        // Normalises any int into 0..359 before dividing by 45, so negative and over-360 angles
        // work: -45 gives ((-45 % 360) + 360) % 360 = 315, and 315 / 45 = 7, TL_BR; 100 gives 2,
        // BOTTOM_TOP; 360 gives 0, LEFT_RIGHT.
        switch (((angle % 360) + 360) % 360 / 45) {
            case 1: return GradientDrawable.Orientation.BL_TR;
            case 2: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 3: return GradientDrawable.Orientation.BR_TL;
            case 4: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 5: return GradientDrawable.Orientation.TR_BL;
            case 6: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 7: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
