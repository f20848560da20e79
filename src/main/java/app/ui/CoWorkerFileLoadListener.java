/*
 * Applies an EstateFilter chosen in an EstateTypeFilterSheet to a CoWorkerFileFragment.
 * onFilterSelected stores the filter, refreshes the chip states, reloads the fragments and only
 * then dismisses the sheet.
 */
package app.ui;

import com.vallatia.amlakplus.view.CoWorkerFileFragment;

import app.model2.EstateFilter;
import app.ui3.EstateTypeFilterSheet;

public class CoWorkerFileLoadListener implements EstateTypeFilterSheet.FilterSelectionListener {

    public final CoWorkerFileFragment fragment;
    public final EstateTypeFilterSheet Presenter;

    public CoWorkerFileLoadListener(CoWorkerFileFragment fragment, EstateTypeFilterSheet presenter) {
        this.fragment = fragment;
        Presenter = presenter;
    }

    @Override
    public void onFilterSelected(EstateFilter param) {
        fragment.onFilterChanged(param);

        fragment.updateChipStates();

        fragment.refreshFragments();

        Presenter.dismiss();
    }
}
