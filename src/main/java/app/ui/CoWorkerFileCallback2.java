/*
 * Applies an area filter chosen in the area sheet to the co-worker file screen: the fragment takes
 * the new filter, redraws its chips and refreshes its pages, and then the sheet is dismissed.
 */
package app.ui;

import com.vallatia.amlakplus.view.CoWorkerFileFragment;

import app.model2.EstateFilter;
import app.ui3.AreaFilterSheet;

public class CoWorkerFileCallback2 implements AreaFilterSheet.Callback {
    public final CoWorkerFileFragment fragment;
    public final AreaFilterSheet dialog;

    public CoWorkerFileCallback2(CoWorkerFileFragment coWorkerFileFragment, AreaFilterSheet areaFilterSheet) {
        this.fragment = coWorkerFileFragment;
        this.dialog = areaFilterSheet;
    }

    @Override
    public void onSelected(EstateFilter newFilter) {
        CoWorkerFileFragment coWorkerFileFragment = this.fragment;
        int defaultIndex = CoWorkerFileFragment.DEFAULT_VALUE;
        coWorkerFileFragment.onFilterChanged(newFilter);
        this.fragment.updateChipStates();
        this.fragment.refreshFragments();
        // The sheet is closed only after the fragment has taken and shown the new filter.
        dialog.dismiss();
    }
}
