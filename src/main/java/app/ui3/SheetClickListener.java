/*
 * Handles TransactionFilterSheet clicks: action 0 copies the selected transaction type into the
 * sheet's filter and passes that filter to its listener, and any other action dismisses the sheet.
 */
package app.ui3;

import android.view.View;

import app.model2.EstateFilter;

public final class SheetClickListener implements View.OnClickListener {
    public final int action;
    public final TransactionFilterSheet owner;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                this.owner.dismiss();
                return;
            }
            case 0:
                TransactionFilterSheet transactionFilterSheet = this.owner;
                EstateFilter estateFilter = transactionFilterSheet.filter;
                // The sheet's filter object itself is changed and passed on; the listener must be
                // set, and the sheet is not dismissed here.
                estateFilter.transactionType = transactionFilterSheet.selectedType;
                transactionFilterSheet.listener.onFilterSelected(estateFilter);
        }
    }

    public SheetClickListener(TransactionFilterSheet transactionFilterSheet, int n) {
        this.action = n;
        this.owner = transactionFilterSheet;
    }
}
