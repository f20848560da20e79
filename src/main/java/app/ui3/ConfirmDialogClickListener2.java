/*
 * Routes a click on a CallWithSupportDialog view by the index given at construction: index 0
 * dismisses the dialog, and any other index calls onCall on the dialog's listener.
 */
package app.ui3;

import android.view.View;

public final class ConfirmDialogClickListener2 implements View.OnClickListener {
  public final void onClick(View v) {
    switch (this.actionIndex) {
        case 0:
            this.dialog.dismiss();
            return;
        default:
            this.dialog.listener.onCall();
            return;
    }
  }
  public final CallWithSupportDialog dialog;
  public final int actionIndex;
  public ConfirmDialogClickListener2(CallWithSupportDialog dialog, int actionIndex) {this.actionIndex = actionIndex;
                                                  this.dialog = dialog;}
}
