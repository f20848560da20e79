/*
 * Takes the filter chosen in a PriceFilterSheet, passes it to AllFilesFragment, refreshes the
 * chips and file list, and then closes the sheet.
 */
package app.ui;

import com.vallatia.amlakplus.view.AllFilesFragment;

import app.model2.EstateFilter;
import app.ui3.PriceFilterSheet;

public class AllFilesCallback implements PriceFilterSheet.PriceFilterListener {


    public final AllFilesFragment fragment;
    public final PriceFilterSheet fileDialog;


    public AllFilesCallback(AllFilesFragment allFilesFragment, PriceFilterSheet priceFilterSheet) {
        fragment = allFilesFragment;
        fileDialog = priceFilterSheet;
    }

    @Override
    public void onFilterApplied(EstateFilter filter) {

        // The filter is handed over before the chip update and file observation, and the sheet is
        // dismissed only after both have run.
        fragment.onFilterChanged(filter);
        fragment.updateChips();
        fragment.observeFiles();

        fileDialog.dismiss();
    }


}
