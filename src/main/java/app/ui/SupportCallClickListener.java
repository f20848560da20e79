/*
 * Click listener shared by several buttons of CallSupportToUseServicesFragment, where the type
 * chosen at construction decides the action. Types 0, 1 and 2 each pass a fixed phone-number
 * string to callSupportNumber, and any other type opens the fragment's phone dialog instead.
 */
package app.ui;

import android.view.View;

import com.vallatia.amlakplus.view.CallSupportToUseServicesFragment;

public final class SupportCallClickListener implements View.OnClickListener {
    // Selects which support action this listener performs.
    public final int type;
    public final CallSupportToUseServicesFragment fragment;

    public SupportCallClickListener(CallSupportToUseServicesFragment callSupportToUseServicesFragment, int i) {
        this.type = i;
        this.fragment = callSupportToUseServicesFragment;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after a single call, so one click triggers exactly one action.
        switch (this.type) {
            case 0:
                CallSupportToUseServicesFragment callSupportToUseServicesFragment = this.fragment;
                int i = CallSupportToUseServicesFragment.INITIAL_STATE;
                callSupportToUseServicesFragment.callSupportNumber("02100000001");
                return;
            case 1:
                CallSupportToUseServicesFragment callSupportToUseServicesFragment2 = this.fragment;
                int i2 = CallSupportToUseServicesFragment.INITIAL_STATE;
                callSupportToUseServicesFragment2.callSupportNumber("02100000002");
                return;
            case 2:
                CallSupportToUseServicesFragment callSupportToUseServicesFragment3 = this.fragment;
                int i3 = CallSupportToUseServicesFragment.INITIAL_STATE;
                callSupportToUseServicesFragment3.callSupportNumber("05100000003");
                return;
            // Covers every type above 2, and negative ones too, so any unlisted type still falls
            // back to showPhoneDialog.
            default:
                CallSupportToUseServicesFragment callSupportToUseServicesFragment4 = this.fragment;
                int i4 = CallSupportToUseServicesFragment.INITIAL_STATE;
                callSupportToUseServicesFragment4.showPhoneDialog();
                return;
        }
    }
}
