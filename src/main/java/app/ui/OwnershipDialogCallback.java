/*
 * Connects the estate type sheet's selection back to FileingFragment, whose methods hold the
 * filter state and the loading.
 */
package app.ui;

import app.model2.EstateFilter;
import app.ui3.EstateTypeFilterSheet;

import com.vallatia.amlakplus.view.FileingFragment;

/**
 * Listener for the estate type sheet of FileingFragment. Like the screen's other sheet callbacks it
 * applies the picked filter, refreshes the chips, reloads the files and then closes the sheet.
 */
public class OwnershipDialogCallback implements EstateTypeFilterSheet.FilterSelectionListener {

    public final FileingFragment fragment;
    public final EstateTypeFilterSheet dialog;

    public OwnershipDialogCallback(FileingFragment fragment, EstateTypeFilterSheet dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onFilterSelected(EstateFilter filter) {
        fragment.applyFilter(filter);
        fragment.updateFilterChips();
        fragment.observeRegions();
        // Dismissing last means the sheet closes only after the filter is applied and the reload
        // started; if an earlier call throws, the sheet stays open.
        dialog.dismiss();
    }
}
