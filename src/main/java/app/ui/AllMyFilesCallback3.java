/*
 * Applies an estate-type choice from the filter sheet to the fragment in a fixed order: the
 * fragment stores the filter, refreshes its chips, starts reloading its files, and only then is
 * the sheet dismissed.
 */
package app.ui;

import com.vallatia.amlakplus.view.AllMyFilesFragment;

import app.model2.EstateFilter;
import app.ui3.EstateTypeFilterSheet;

public class AllMyFilesCallback3 implements EstateTypeFilterSheet.FilterSelectionListener {

    public final EstateTypeFilterSheet dialog;

    public final AllMyFilesFragment fragment;

    public AllMyFilesCallback3(AllMyFilesFragment fragment, EstateTypeFilterSheet dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onFilterSelected(EstateFilter filter) {
        AllMyFilesFragment fragment = this.fragment;
        fragment.onFilterChanged(filter);
        this.fragment.updateChips();
        this.fragment.loadFiles();
        dialog.dismiss();
    }
}
