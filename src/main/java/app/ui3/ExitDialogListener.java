/*
 * Handles ExitAccountDialog clicks by action number: action 0 calls the dialog's
 * ExitListener.onExit, and 1 or any other value dismisses the dialog.
 */
package app.ui3;

import android.view.View;

public final class ExitDialogListener
implements View.OnClickListener {
    public final int action;
    public final ExitAccountDialog owner;

    public ExitDialogListener(ExitAccountDialog exitAccountDialog, int n) {
        this.action = n;
        this.owner = exitAccountDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ExitAccountDialog.ExitListener exitListener = this.owner.listener;
                // With no listener set the tap does nothing, and the dialog stays open, since
                // action 0 never dismisses.
                if (exitListener == null) return;
                exitListener.onExit();
                return;
            }
            case 1: {
                this.owner.dismiss();
                return;
            }
            default: 
        }
        this.owner.dismiss();
    }
}
