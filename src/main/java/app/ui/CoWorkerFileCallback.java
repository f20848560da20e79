/*
 * Applies a filter chosen in the price filter sheet to the co-worker file screen, refreshes that
 * screen, and closes the sheet.
 */
package app.ui;

import app.model2.EstateFilter;
import app.ui3.PriceFilterSheet;

import com.vallatia.amlakplus.view.CoWorkerFileFragment;

public class CoWorkerFileCallback implements PriceFilterSheet.PriceFilterListener {
    public final CoWorkerFileFragment fragment;
    public final PriceFilterSheet presenter;

    public CoWorkerFileCallback(CoWorkerFileFragment fragment, PriceFilterSheet presenter) {
        this.fragment = fragment;
        this.presenter = presenter;
    }

    @Override
    public void onFilterApplied(EstateFilter filter) {
        int i = CoWorkerFileFragment.DEFAULT_VALUE;
        // The filter is applied before the chip states and child fragments are refreshed, so both
        // reflect it; the sheet is dismissed last.
        fragment.onFilterChanged(filter);
        fragment.updateChipStates();
        fragment.refreshFragments();
        presenter.dismiss();
    }
}
