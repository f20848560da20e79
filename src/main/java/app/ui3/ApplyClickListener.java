/*
 * Handles clicks on a CustomerSourceFilterSheet, and the mode given to the constructor picks the
 * action. Mode 0 writes the sheet's selected source into its filter and reports that filter to the
 * sheet's listener. Any other mode dismisses the sheet.
 */
package app.ui3;

import android.view.View;

import app.ui.CallbackHandler;
import app.model2.CustomerFilter;

public final class ApplyClickListener implements View.OnClickListener {
    public final int mode;
    public final CustomerSourceFilterSheet sheet;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CustomerSourceFilterSheet sheetObject = sheet;
                CustomerFilter customerFilter = sheetObject.filter;
                // The filter is changed in place, so the listener receives the same instance the
                // sheet holds. If the listener is not a CallbackHandler, the cast throws
                // ClassCastException.
                customerFilter.from = sheetObject.selectedSource;
                ((CallbackHandler) sheetObject.listener).onCustomersUpdated(customerFilter);
            }
            return;
            default: {
                this.sheet.dismiss();
            }
        }
    }

    public ApplyClickListener(CustomerSourceFilterSheet sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }
}
