package app.ui;

import app.model2.EstateFilter;
import app.ui3.PriceFilterSheet;
import com.vallatia.amlakplus.view.HotFilesFragment;

/**
 * Bridges the price sheet back to the fragment. Each chosen filter updates the chips and starts a
 * fresh fetch before the sheet's dismiss() runs.
 */
public class HotFilesObserver2 implements PriceFilterSheet.PriceFilterListener {
    public final HotFilesFragment fragment;
    public final PriceFilterSheet viewModel;

    public HotFilesObserver2(HotFilesFragment fragment, PriceFilterSheet viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onFilterApplied(EstateFilter filter) {
        fragment.onFilterChanged(filter);
        fragment.updateFilterChips();
        fragment.fetchFiles();
        viewModel.dismiss();
    }
}
