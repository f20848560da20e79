/*
 * Handles clicks in a TransactionTypeFilterSheet. Action 0 writes the chosen type into the sheet's
 * filter and passes the filter to the listener, cast to CallbackHandler, without dismissing the
 * sheet; any other action dismisses it.
 */
package app.ui3;

import android.view.View;

import app.ui.CallbackHandler;

public final class TransactionFilterClickListener implements View.OnClickListener {
    public final int action;
    public final TransactionTypeFilterSheet sheet;

    public TransactionFilterClickListener(TransactionTypeFilterSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // A null selectedType is written as well, which clears the transaction type on the
                // filter.
                sheet.filter.transactionType = sheet.selectedType;
                ((CallbackHandler) sheet.transactionFilterListener).onCustomersUpdated(sheet.filter);
                return;
            default:
                sheet.dismiss();
                return;
        }
    }
}
