/*
 * Back callback for the welcome screen that, while enabled, takes each back press and does nothing
 * with it.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.vallatia.amlakplus.view.WelcomeFragment;

public class WelcomeBackCallback extends OnBackPressedCallback {
    public WelcomeBackCallback(WelcomeFragment fragment, boolean enabled) {
        super(enabled);
    }

    @Override
    public void handleOnBackPressed() {}
}
