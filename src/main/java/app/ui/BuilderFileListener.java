package app.ui;

import com.vallatia.amlakplus.view.BuilderFileingFragment;

import app.model2.EstateFilter;
import app.ui3.PriceFilterSheet;

/**
 * Reacts to an applied price filter by refreshing the chips and the builder list, then calls dismiss on
 * the sheet.
 */
public class BuilderFileListener implements PriceFilterSheet.PriceFilterListener {
    public final BuilderFileingFragment fragment;
    public final PriceFilterSheet sheet;
    public BuilderFileListener(BuilderFileingFragment fragment, PriceFilterSheet sheet) {
        this.fragment = fragment;
        this.sheet = sheet;
    }

    @Override
    public void onFilterApplied(EstateFilter estateFilter) {
        fragment.updateFilterChips();
        fragment.loadBuilders();
        sheet.dismiss();
    }
}
