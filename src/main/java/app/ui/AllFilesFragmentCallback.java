/*
 * Applies a filter chosen in the transaction filter sheet to the all-files list, refreshes that
 * list, and closes the sheet.
 */
package app.ui;

import app.ui3.TransactionFilterSheet;
import app.model2.EstateFilter;

import com.vallatia.amlakplus.view.AllFilesFragment;

public class AllFilesFragmentCallback implements TransactionFilterSheet.FilterListener {
    public final AllFilesFragment fragment;
    public final TransactionFilterSheet presenter;

    public AllFilesFragmentCallback(AllFilesFragment fragment, TransactionFilterSheet presenter) {
        this.fragment = fragment;
        this.presenter = presenter;
    }

    @Override
    public void onFilterSelected(EstateFilter filter) {
        int i = AllFilesFragment.INITIAL_VALUE;
        // The filter is applied first, so the chip update and the file reload that follow both
        // reflect it; the sheet is dismissed last.
        fragment.onFilterChanged(filter);
        fragment.updateChips();
        fragment.observeFiles();
        presenter.dismiss();
    }
}
