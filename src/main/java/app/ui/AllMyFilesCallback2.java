/*
 * Applies a filter chosen in the transaction filter sheet to the all-my-files screen.
 */
package app.ui;

import com.vallatia.amlakplus.view.AllMyFilesFragment;

import app.ui3.TransactionFilterSheet;

import app.model2.EstateFilter;

public class AllMyFilesCallback2 implements TransactionFilterSheet.FilterListener {
    public final AllMyFilesFragment fragment;
    public final TransactionFilterSheet dialog;

    public AllMyFilesCallback2(AllMyFilesFragment fragment, TransactionFilterSheet dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override // app.ui3.TransactionFilterSheet.FilterListener
    public void onFilterSelected(EstateFilter filter) {
        fragment.onFilterChanged(filter);
        fragment.updateChips();
        fragment.loadFiles();
        dialog.dismiss();
    }
}
