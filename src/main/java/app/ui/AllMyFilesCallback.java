package app.ui;

import app.model2.EstateFilter;
import app.ui3.PriceFilterSheet;
import com.vallatia.amlakplus.view.AllMyFilesFragment;

public class AllMyFilesCallback implements PriceFilterSheet.PriceFilterListener {

    public final AllMyFilesFragment fragment;

    public final PriceFilterSheet controller;

    public AllMyFilesCallback(AllMyFilesFragment fragment, PriceFilterSheet controller) {
        this.fragment = fragment;
        this.controller = controller;
    }

    @Override
    public void onFilterApplied(EstateFilter filter) {
        int initialValue = AllMyFilesFragment.INITIAL_VALUE;
        // The new filter is applied before the chips refresh and the reload, so both see it. dismiss is
        // then called on the sheet.
        this.fragment.onFilterChanged(filter);
        this.fragment.updateChips();
        this.fragment.loadFiles();
        this.controller.dismiss();
    }
}
