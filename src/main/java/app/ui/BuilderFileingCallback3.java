/*
 * Reacts to an area selection in an AreaFilterSheet by refreshing BuilderFileingFragment's filter
 * chips, reloading its builders and then dismissing the sheet.
 */
package app.ui;

import com.vallatia.amlakplus.view.BuilderFileingFragment;

import app.model2.EstateFilter;
import app.ui3.AreaFilterSheet;

public class BuilderFileingCallback3 implements AreaFilterSheet.Callback {
    public final BuilderFileingFragment fragment;
    public final AreaFilterSheet fileDialog;

    public BuilderFileingCallback3(BuilderFileingFragment builderFileingFragment, AreaFilterSheet areaFilterSheet) {
        fragment = builderFileingFragment;
        fileDialog = areaFilterSheet;
    }

    @Override
    public void onSelected(EstateFilter filter) {
        // Chips are refreshed before the builder reload, and the sheet closes only after both
        // calls return.
        fragment.updateFilterChips();
        fragment.loadBuilders();
        fileDialog.dismiss();
    }
}
