/*
 * A static-only helper that attaches one numbered HomeClickListener to one home button.
 */
package app.ui;

import android.view.View;

import com.vallatia.amlakplus.view.HomeFragment;

/**
 * Gives one home menu button its HomeClickListener. kind is the listener's number (2 to 13); all
 * of them lead to HomeFragment.handleClick, which decides by the button's id.
 */
public final class HomeClickBinder {
    /**
     * Private, so the class is never instantiated.
     */
    private HomeClickBinder() {
    }

    public static void bind(HomeFragment fragment, int kind, View button) {
        button.setOnClickListener(new HomeClickListener(fragment, kind));
    }
}
