/*
 * Back-press handler that, while enabled, replaces normal back navigation with the fragment's
 * phone dialog.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.vallatia.amlakplus.view.CallSupportToUseServicesFragment;

public class CallSupportBackCallback extends OnBackPressedCallback {
    public final CallSupportToUseServicesFragment f;

    public CallSupportBackCallback(CallSupportToUseServicesFragment fr, boolean b) {
        // The flag decides whether the callback starts out enabled.
        super(b);
        f = fr;
    }

    @Override
    public void handleOnBackPressed() {
        f.showPhoneDialog();
    }
}
