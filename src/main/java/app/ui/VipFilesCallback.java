/*
 * Applies a filter chosen in the price filter sheet: the fragment takes the new filter first, then
 * refreshes its chips and re-observes its files, and only after that is the sheet dismissed.
 */
package app.ui;

import app.model2.EstateFilter;
import app.ui3.PriceFilterSheet;

import com.vallatia.amlakplus.view.VIPFilesFragment;

public class VipFilesCallback implements PriceFilterSheet.PriceFilterListener {

    public final VIPFilesFragment fragment;
    public final PriceFilterSheet host;

    public VipFilesCallback(VIPFilesFragment fragment, PriceFilterSheet host) {
        this.fragment = fragment;
        this.host = host;
    }

    @Override
    public void onFilterApplied(EstateFilter filter) {
        fragment.onFilterChanged(filter);
        fragment.updateChips();
        fragment.observeFiles();
        host.dismiss();
    }
}
