// Stands in for DrawableBuilder of the drawable toolbox library (top.defaults.drawabletoolbox),
// which no registry here serves. Only the members the app calls.
package top.defaults.drawabletoolbox;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Describes a shape step by step and builds it as a GradientDrawable: a rectangle (the default),
 * filled with one colour or with a linear gradient from a start to an end colour along an angle
 * (0 runs left to right, 90 bottom to top, counter-clockwise in steps of 45 as in a shape's XML),
 * with rounded corners of the given radius in pixels.
 */
public class DrawableBuilder {
    private int shape = GradientDrawable.RECTANGLE;
    private boolean gradient;
    private int gradientType = GradientDrawable.LINEAR_GRADIENT;
    private int angle;
    private int solidColor;
    private int startColor;
    private int endColor;
    private float cornerRadius;

    public DrawableBuilder rectangle() {
        shape = GradientDrawable.RECTANGLE;
        return this;
    }

    public DrawableBuilder solidColor(int color) {
        solidColor = color;
        return this;
    }

    public DrawableBuilder cornerRadius(int radius) {
        cornerRadius = radius;
        return this;
    }

    public DrawableBuilder gradient() {
        gradient = true;
        return this;
    }

    public DrawableBuilder linearGradient() {
        gradientType = GradientDrawable.LINEAR_GRADIENT;
        return this;
    }

    public DrawableBuilder angle(int degrees) {
        angle = degrees;
        return this;
    }

    public DrawableBuilder startColor(int color) {
        startColor = color;
        return this;
    }

    public DrawableBuilder endColor(int color) {
        endColor = color;
        return this;
    }

    public Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        if (gradient) {
            drawable.setGradientType(gradientType);
            drawable.setOrientation(orientation(angle));
            drawable.setColors(new int[]{startColor, endColor});
        } else {
            drawable.setColor(solidColor);
        }
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    /** The gradient's direction for an angle, rounded to the nearest 45 degrees. */
    private static GradientDrawable.Orientation orientation(int degrees) {
        int step = Math.floorMod(Math.round(degrees / 45f), 8);
        switch (step) {
            case 1:
                return GradientDrawable.Orientation.BL_TR;
            case 2:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case 3:
                return GradientDrawable.Orientation.BR_TL;
            case 4:
                return GradientDrawable.Orientation.RIGHT_LEFT;
            case 5:
                return GradientDrawable.Orientation.TR_BL;
            case 6:
                return GradientDrawable.Orientation.TOP_BOTTOM;
            case 7:
                return GradientDrawable.Orientation.TL_BR;
            default:
                return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
