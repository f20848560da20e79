/*
 * Applies a filter chosen in the transaction sheet to the VIP files screen, refreshes its chips
 * and file query, then closes the sheet.
 */
package app.ui;

import com.vallatia.amlakplus.view.VIPFilesFragment;

import app.model2.EstateFilter;
import app.ui3.TransactionFilterSheet;

public class VipFilesResultListener implements TransactionFilterSheet.FilterListener {

    public final TransactionFilterSheet dialog;
    public final VIPFilesFragment fragment;

    public VipFilesResultListener(VIPFilesFragment fragment, TransactionFilterSheet dialog){
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onFilterSelected(EstateFilter filter) {
        // The fragment takes the new filter first, so updateChips and observeFiles read it.
        fragment.onFilterChanged(filter);
        fragment.updateChips();
        fragment.observeFiles();
        dialog.dismiss();
    }
}
