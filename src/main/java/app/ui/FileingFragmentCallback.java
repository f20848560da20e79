/*
 * When a transaction filter is chosen, hands it to the fragment, refreshes the filter chips,
 * re-observes regions and then dismisses the sheet.
 */
package app.ui;

import app.model2.EstateFilter;
import app.ui3.TransactionFilterSheet;

import com.vallatia.amlakplus.view.FileingFragment;

public class FileingFragmentCallback implements TransactionFilterSheet.FilterListener{

    public final FileingFragment fragment;
    public final TransactionFilterSheet viewModel;

    public FileingFragmentCallback(FileingFragment fragment, TransactionFilterSheet viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onFilterSelected(EstateFilter filters) {
        fragment.applyFilter(filters);
        fragment.updateFilterChips();
        fragment.observeRegions();
        // The sheet closes only after the fragment has been updated.
        viewModel.dismiss();
    }
}
