/*
 * Applies a filter chosen in the area filter sheet to the fileing screen, reloads its regions, and
 * closes the sheet.
 */
package app.ui;

import app.model2.EstateFilter;
import app.ui3.AreaFilterSheet;

import com.vallatia.amlakplus.view.FileingFragment;

public class FileingCallback implements AreaFilterSheet.Callback {
    public final FileingFragment fragment;
    public final AreaFilterSheet presenter;

    public FileingCallback(FileingFragment fragment, AreaFilterSheet presenter) {
        this.fragment = fragment;
        this.presenter = presenter;
    }

    @Override
    public void onSelected(EstateFilter filter) {
        int i = FileingFragment.DEFAULT_FLAG;
        // The filter is applied before the chips are updated and the regions are observed again,
        // so both use it; the sheet is dismissed last.
        fragment.applyFilter(filter);
        fragment.updateFilterChips();
        fragment.observeRegions();
        presenter.dismiss();
    }
}
