/*
 * Applies a filter chosen in an EstateTypeFilterSheet to a VIPFilesFragment, refreshes the
 * fragment's chips and files, and closes the sheet.
 */
package app.ui;

import com.vallatia.amlakplus.view.VIPFilesFragment;

import app.model2.EstateFilter;
import app.ui3.EstateTypeFilterSheet;

public class VipFilesCallback2 implements EstateTypeFilterSheet.FilterSelectionListener {
    public final VIPFilesFragment fragment;
    public final EstateTypeFilterSheet dialog;

    public VipFilesCallback2(VIPFilesFragment fragment, EstateTypeFilterSheet dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onFilterSelected(EstateFilter filter) {
        // The filter is applied before the chips and the file query refresh, so both read the new
        // values, and the sheet is dismissed last.
        fragment.onFilterChanged(filter);
        fragment.updateChips();
        fragment.observeFiles();
        dialog.dismiss();
    }
}
