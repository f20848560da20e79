/*
 * When a transaction filter is chosen, hands it to the fragment, refreshes its filter chips,
 * reloads its files and then dismisses the sheet.
 */
package app.ui;

import app.model2.EstateFilter;
import app.ui3.TransactionFilterSheet;

import com.vallatia.amlakplus.view.UpdatedFileFragment;

public class UpdatedFileFragmentCallback implements TransactionFilterSheet.FilterListener{

    public final UpdatedFileFragment fragment;
    public final TransactionFilterSheet viewModel;

    public UpdatedFileFragmentCallback(UpdatedFileFragment fragment, TransactionFilterSheet viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onFilterSelected(EstateFilter filters) {
        fragment.applyFilter(filters);
        fragment.updateFilterChips();
        fragment.loadFiles();
        // The sheet closes only after the fragment has been updated.
        viewModel.dismiss();
    }
}
