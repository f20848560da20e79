/*
 * Reacts to a choice in the estate-type filter sheet by refreshing the fragment's filter chips,
 * reloading its builders list and then closing the sheet.
 */
package app.ui;

import app.model2.EstateFilter;
import app.ui3.EstateTypeFilterSheet;

import com.vallatia.amlakplus.view.BuilderFileingFragment;

public class BuilderFileingCallback2 implements EstateTypeFilterSheet.FilterSelectionListener{

    public final BuilderFileingFragment fragment;
    public final EstateTypeFilterSheet viewModel;

    public BuilderFileingCallback2(BuilderFileingFragment fragment, EstateTypeFilterSheet viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onFilterSelected(EstateFilter filters) {
        fragment.updateFilterChips();
        fragment.loadBuilders();
        // The sheet is dismissed only after the reload has been started.
        viewModel.dismiss();
    }
}
