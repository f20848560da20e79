/*
 * Replaces a TextView's layout params with new LinearLayout params of the given width and height.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class LayoutParamsUtil {
    public static void applyLayoutSize(int due, int due2, TextView it) {
        it.setLayoutParams(new LinearLayout.LayoutParams(due, due2));
    }

}
