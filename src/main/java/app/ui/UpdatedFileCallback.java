/*
 * Takes the filter chosen in an EstateTypeFilterSheet and applies it to UpdatedFileFragment. It
 * then refreshes the filter chips, reloads the files and dismisses the sheet.
 */
package app.ui;

import com.vallatia.amlakplus.view.UpdatedFileFragment;

import app.model2.EstateFilter;
import app.ui3.EstateTypeFilterSheet;

public class UpdatedFileCallback implements EstateTypeFilterSheet.FilterSelectionListener {


    public final UpdatedFileFragment fragment;
    public final EstateTypeFilterSheet fileDialog;


    public UpdatedFileCallback(UpdatedFileFragment updatedFileFragment, EstateTypeFilterSheet estateTypeFilterSheet) {
        fragment = updatedFileFragment;
        fileDialog = estateTypeFilterSheet;
    }

    @Override
    public void onFilterSelected(EstateFilter resultFilter) {

        // The filter is handed over before the chip refresh and file reload, and the sheet closes
        // only after both have run.
        fragment.applyFilter(resultFilter);
        fragment.updateFilterChips();
        fragment.loadFiles();
        fileDialog.dismiss();
    }


}
