/*
 * Handles clicks on the customer-estate screen, choosing the action by a mode fixed at
 * construction. Mode 0 navigates back, mode 1 toggles the first chip and opens a filter sheet, and
 * any other value clears the active filter and reloads.
 */
package app.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.ui3.FilterBottomSheet;

import com.vallatia.amlakplus.view.CustomerEstateActivity;

public final class CustomerEstateClickListener implements View.OnClickListener {
    public final int mode;
    public final CustomerEstateActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ComponentActivity activity = this.activity;
                activity.onBackPressed();
                return;
            }
            case 1: {
                CustomerEstateActivity activity = this.activity;
                // The chip's checked state is flipped on every tap, before the sheet opens.
                if (activity.binding.firstChip.isChecked()) {
                    activity.binding.firstChip.setChecked(false);
                } else {
                    activity.binding.firstChip.setChecked(true);
                }
                FilterBottomSheet sheet = new FilterBottomSheet(activity.filter);
                // The sheet starts from the activity's current filter and reports back through a
                // CallbackHandler that holds both the activity and the sheet.
                sheet.filterListener = new CallbackHandler(activity, sheet);
                sheet.show(activity.getSupportFragmentManager(), "");
                return;
            }
            default: {
                CustomerEstateActivity activity = this.activity;
                // The filter is cleared first, so both the chip update and the reload see no
                // filter.
                activity.filter = null;
                activity.updateFilterChip();
                activity.reloadEstates();
                return;
            }
        }
    }

    public CustomerEstateClickListener(CustomerEstateActivity activity, int arg1) {
        this.mode = arg1;
        this.activity = activity;
    }
}
