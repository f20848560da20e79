/*
 * While enabled, intercepts back presses on the offline home screen and shows an exit dialog
 * instead of leaving. The dialog's listener is a CallbackDispatcher wrapping this callback.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import app.callbacks.CallbackDispatcher;
import app.ui3.ExitAppDialog;
import com.vallatia.amlakplus.view.OfflineHomeFragment;

public class OfflineHomeBackCallback extends OnBackPressedCallback {

    public final OfflineHomeFragment fragment;

    public OfflineHomeBackCallback(OfflineHomeFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        ExitAppDialog dialog = new ExitAppDialog(this.fragment.requireActivity());
        dialog.listener = new CallbackDispatcher(this);
        dialog.show();
    }
}
