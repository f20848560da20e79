/*
 * A View.OnClickListener singleton. onClick finds the NavController that owns the clicked view and
 * fires the welcome-to-login action with no arguments.
 */
package ui;

import android.view.View;

import androidx.navigation.Navigation;

import com.vallatia.amlakplus.R;

/**
 * The welcome screen's next button: goes on to the login screen. Stateless, so one shared instance
 * serves every view; the nav controller is looked up from the clicked view.
 */
public final class NextButtonListener implements View.OnClickListener {
    public static final NextButtonListener INSTANCE = new NextButtonListener();

    @Override
    public final void onClick(View view) {
        // findNavController throws IllegalStateException for a view outside a NavHost, so attach
        // this only to views inside the navigation host.
        Navigation.findNavController(view).navigate(R.id.action_welcomeFragment_to_loginFragment, null);
    }
}
