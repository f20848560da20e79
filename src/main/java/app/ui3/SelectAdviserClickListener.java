/*
 * Handles clicks in a StatisticsFilterSheet. Action 0, when a listener is set, copies the sheet's
 * period and activity choices into filterParams. It then passes the filter held by the listener to
 * the advisers fragment's tab and dismisses the captured dialog. Any other action only dismisses
 * the sheet.
 */
package app.ui3;

import android.view.View;

import app.callback.AdviserSelectionHolder;
import app.model2.AdviserStatisticsFilter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.vallatia.amlakplus.view.AdvisersFragment;

public final class SelectAdviserClickListener implements View.OnClickListener {

    public final int action;
    public final StatisticsFilterSheet sheet;

    public SelectAdviserClickListener(StatisticsFilterSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                if (sheet.listener != null) {
                    // Get selections from the current dialog
                    sheet.filterParams.period = sheet.periodFilter;
                    sheet.filterParams.sortBy = sheet.activityFilter;
                    // The listener must be an AdviserSelectionHolder whose three captured values
                    // are an AdvisersFragment, an AdviserStatisticsFilter and a
                    // StatisticsFilterSheet, or the casts throw.
                    AdviserSelectionHolder selectionHolder = (AdviserSelectionHolder) sheet.listener;
                    AdvisersFragment adviserFragment = (AdvisersFragment) selectionHolder.capturedFirst;
                    AdviserStatisticsFilter filterBody = (AdviserStatisticsFilter) selectionHolder.capturedSecond;
                    BottomSheetDialogFragment filterDialog = (StatisticsFilterSheet) selectionHolder.capturedThird;

                    adviserFragment.tabFragment.applyFilter(filterBody);
                    filterDialog.dismiss();

                }
                // With no listener set, action 0 does nothing and the sheet stays open.
                return;
            default:
                sheet.dismiss();
                return;
        }
    }
}
