package app.theme.wrap;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.vallatia.amlakplus.R;

import j.c_2;

/**
 * Utility class to help wrap {@link Context}s.
 */
public class ThemeOverlayWrapper {

    /**
     * Order matters: wrapContext reads index 0 first and falls back to index 1 only when index 0
     * has no resource.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};

    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    /**
     * Wraps the provide {@code context} using an theme overlay which may have been specified by
     * {@link R.attr#materialThemeOverlay} in the {@code attrs}.
     * <p>
     * If the originate context was already wrapped and the theme resource id is the same as the one
     * which is to be applied, then the originate context is returned.
     *
     * @param context  The context to wrap
     * @param attrs    The attributes to search for overlay values
     * @param defStyleAttr An attribute in the current theme that contains a
     *        reference to a style resource that supplies default values for
     *        the view. Can be 0 to not look for defaults.
     * @param defStyleRes A resource identifier of a style resource that
     *        supplies default values for the view, used only if
     *        defStyleAttr is 0 or can not be found in the theme. Can be 0
     *        to not look for defaults.
     *
     * @return Either the originate context or {@code context} wrapped using a
     * ContextThemeWrapper which includes the overlay theme.
     */
    public static Context wrapContext(
            Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {

        // Only materialThemeOverlay is looked up, so index 0 below is that attribute, and 0 means
        // no overlay was specified.
        final TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr,
                defStyleRes);
        final int themeResId = a.getResourceId(0, 0);
        // The TypedArray is recycled once its single value is read, so nothing may read from it
        // after this line.
        a.recycle();

        // This prevents stacking a second c_2 when the context is already a c_2 whose field a
        // holds the same overlay.
        final boolean wasWrapped = (context instanceof c_2)
                && ((c_2) context).a == themeResId;

        // When there is no overlay, or the same overlay is already applied, the incoming context
        // is returned unchanged.
        if (themeResId != 0 && !wasWrapped) {
            // If we have an overlay theme set, and either we haven't wrapped our context yet,
            // or we have but the theme resource id is different
            context = new c_2(context, themeResId);

            // We need to see if the context's theme is the same as the theme id given
            // Looks for a 'theme' or 'android:theme' attr, so we can replace with the latest
            final TypedArray ta = context.obtainStyledAttributes(attrs, themeAttrs);
            final int ctxThemeResId = ta.getResourceId(0, 0);
            final int ctxAndroidThemeResId = ta.getResourceId(1, 0);
            ta.recycle();

            // Now set whichever is valid (most likely only one of them anyway...)
            final int usingThemeResId = ctxThemeResId != 0 ? ctxThemeResId
                    : ctxAndroidThemeResId;
            if (usingThemeResId != 0) {
                // Passing true forces these values over those already in the theme, so an explicit
                // theme attribute on the view wins over the overlay.
                context.getTheme().applyStyle(usingThemeResId, true);
            }
        }

        return context;
    }

}
