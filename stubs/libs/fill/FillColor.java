// Stands in for SolidFill of AnyChart for Android (com.anychart.graphics.vector.SolidFill), which no
// registry here serves. Only the members the app calls.
package fill;

import android.graphics.Color;

import chart.ChartObject;

/** One colour ("#rrggbb") with an opacity from 0 to 1. */
public class FillColor {
    public final String color;
    public final double opacity;

    public FillColor(String color, double opacity) {
        this.color = color;
        this.opacity = opacity;
    }

    /** The colour with its opacity as alpha. */
    public int argb() {
        int rgb = ChartObject.parseColor(color, Color.TRANSPARENT);
        int alpha = (int) Math.round(Math.max(0, Math.min(1, opacity)) * Color.alpha(rgb));
        return Color.argb(alpha, Color.red(rgb), Color.green(rgb), Color.blue(rgb));
    }
}
