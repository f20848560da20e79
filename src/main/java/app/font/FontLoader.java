/*
 * Static wrapper around ResourcesCompat.getFont; the private constructor keeps it from being
 * instantiated.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads a font resource (res/font) for views built in code, such as the feature rows of the
 * package cards. Returns null when the font cannot be loaded, so the view keeps its default
 * typeface.
 */
public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface getFont(Context context, int fontRes) {
        // Throws Resources.NotFoundException if fontRes names no resource.
        return ResourcesCompat.getFont(context, fontRes);
    }
}
