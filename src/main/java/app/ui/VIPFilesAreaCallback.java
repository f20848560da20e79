/*
 * Receives the area sheet's choice for VIPFilesFragment, then applies it, refreshes the chips,
 * reloads the files and closes the sheet, in that order.
 */
package app.ui;

import app.model2.EstateFilter;
import app.ui3.AreaFilterSheet;

import com.vallatia.amlakplus.view.VIPFilesFragment;

public class VIPFilesAreaCallback implements AreaFilterSheet.Callback {
    public final VIPFilesFragment fragment;
    public final AreaFilterSheet dialog;

    public VIPFilesAreaCallback(VIPFilesFragment fragment, AreaFilterSheet dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onSelected(EstateFilter filter) {
        fragment.onFilterChanged(filter);
        fragment.updateChips();
        fragment.observeFiles();
        dialog.dismiss();
    }
}
