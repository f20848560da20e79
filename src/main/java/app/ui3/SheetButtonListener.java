/*
 * Handles CallInfoSheet clicks: action 0 dismisses the sheet, and every other value calls its
 * dialNumber.
 */
package app.ui3;

import android.view.View;

public final class SheetButtonListener
implements View.OnClickListener {
    public final int action;
    public final CallInfoSheet owner;

    public SheetButtonListener(CallInfoSheet callInfoSheet, int n) {
        this.action = n;
        this.owner = callInfoSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                this.owner.dismiss();
                return;
            }
            default: 
        }
        this.owner.dialNumber();
    }
}
