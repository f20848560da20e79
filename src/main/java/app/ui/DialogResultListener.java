/*
 * Passes an area sheet's chosen EstateFilter to UpdatedFileFragment. It holds the fragment and the
 * sheet it belongs to, so it can close that sheet once the fragment has been updated.
 */
package app.ui;

import com.vallatia.amlakplus.view.UpdatedFileFragment;

import app.model2.EstateFilter;
import app.ui3.AreaFilterSheet;

/**
 * Listener for the area sheet of UpdatedFileFragment. As with the screen's other sheet callbacks,
 * the filter is applied first, then the chips and the list are refreshed, and the sheet closes
 * last.
 */
public class DialogResultListener implements AreaFilterSheet.Callback {

    public final UpdatedFileFragment fragment;
    public final AreaFilterSheet dialog;

    public DialogResultListener(UpdatedFileFragment fragment, AreaFilterSheet dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onSelected(EstateFilter filter) {
        // Must come first: the chip refresh and the reload below read the filter this call sets.
        fragment.applyFilter(filter);
        fragment.updateFilterChips();
        // Reloads after the chips so that both reflect the same filter.
        fragment.loadFiles();
        // The sheet closes only after the fragment has taken the filter.
        dialog.dismiss();
    }
}
