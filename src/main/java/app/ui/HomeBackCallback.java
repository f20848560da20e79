/*
 * Back handler for the home screen: a back press opens an ExitAppDialog whose listener is a
 * CallbackDispatcher given this callback. It only receives presses while enabled, which the
 * constructor sets.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import app.callbacks.CallbackDispatcher;
import app.ui3.ExitAppDialog;
import com.vallatia.amlakplus.view.HomeFragment;

public class HomeBackCallback extends OnBackPressedCallback {

    public final HomeFragment mFragment;

    public HomeBackCallback(HomeFragment fragment, boolean enabled) {
        super(enabled);
        mFragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {

        ExitAppDialog exitAppDialog = new ExitAppDialog(mFragment.requireActivity());
        exitAppDialog.listener = new CallbackDispatcher(this);
        exitAppDialog.show();
    }
}
