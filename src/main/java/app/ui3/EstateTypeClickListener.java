/*
 * Handles the two buttons of the estate type sheet by action code. It either closes the sheet, or
 * writes the sheet's current selection into the shared filter and hands that filter to the sheet's
 * listener.
 */
package app.ui3;

import android.view.View;

import app.model2.EstateFilter;

public final class EstateTypeClickListener implements android.view.View.OnClickListener {

    // 0 closes the sheet, any other value applies the selected estate type
    public final int action;
    public final EstateTypeFilterSheet sheet;

    public EstateTypeClickListener(EstateTypeFilterSheet estateTypeFilterSheet, int i) {
        this.action = i;
        this.sheet = estateTypeFilterSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.sheet.dismiss();
                return;
            default:
                EstateTypeFilterSheet estateTypeFilterSheet = this.sheet;
                EstateFilter estateFilter = estateTypeFilterSheet.filter;
                // selectedType is still null when no chip was picked, which clears the estate type
                // on the filter. The sheet is not dismissed here.
                estateFilter.estateType = estateTypeFilterSheet.selectedType;
                estateTypeFilterSheet.listener.onFilterSelected(estateFilter);
                return;
        }
    }
}
