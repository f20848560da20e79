/*
 * Routes clicks in the exit dialog by action code. Codes 0 and 1 dismiss the dialog; any other
 * code calls the dialog's exit callback, if one is set, without dismissing it.
 */
package app.ui3;

import android.view.View;

public final class ExitAppDialogClickListener implements android.view.View.OnClickListener {

    // 0 and 1 close the dialog, any other value notifies the listener
    public final int action;
    public final ExitAppDialog dialog;

    public ExitAppDialogClickListener(ExitAppDialog exitAppDialog, int i) {
        this.action = i;
        this.dialog = exitAppDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            default:
                ExitAppDialog.Callback callback = this.dialog.listener;
                // With no callback assigned, the click does nothing.
                if (callback != null) {
                    callback.onExit();
                    return;
                }
                return;
        }
    }
}
