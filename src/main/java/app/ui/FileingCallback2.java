/*
 * Takes the filter chosen in an EstateTypeFilterSheet and applies it to FileingFragment. It then
 * refreshes the fragment's chips, observes its regions again and finally dismisses the sheet.
 */
package app.ui;

import com.vallatia.amlakplus.view.FileingFragment;

import app.model2.EstateFilter;
import app.ui3.EstateTypeFilterSheet;

public class FileingCallback2 implements EstateTypeFilterSheet.FilterSelectionListener {


    public final FileingFragment fragment;
    public final EstateTypeFilterSheet fileDialog;


    public FileingCallback2(FileingFragment fileingFragment, EstateTypeFilterSheet estateTypeFilterSheet) {
        fragment = fileingFragment;
        fileDialog = estateTypeFilterSheet;
    }

    @Override
    public void onFilterSelected(EstateFilter resultFilter) {

        // The filter is applied first, so the chip refresh and region observation run after the
        // fragment has it; the sheet closes last.
        fragment.applyFilter(resultFilter);
        fragment.updateFilterChips();
        fragment.observeRegions();
        fileDialog.dismiss();
    }


}
