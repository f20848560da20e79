/*
 * Handles back presses on LoginFragment by showing an ExitAppDialog instead of leaving the screen;
 * the dialog's listener is a CallbackDispatcher built around this callback.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import app.callbacks.CallbackDispatcher;
import app.ui3.ExitAppDialog;
import com.vallatia.amlakplus.view.LoginFragment;

public class LoginBackCallback extends OnBackPressedCallback {
    public final LoginFragment fragment;

    public LoginBackCallback(LoginFragment fragment,boolean enabled) {
        super(enabled);
        this.fragment=fragment;
    }

    @Override
    public void handleOnBackPressed() {
        ExitAppDialog dialog = new ExitAppDialog(fragment.requireActivity());
        dialog.listener = new CallbackDispatcher(this);
        dialog.show();

    }
}
