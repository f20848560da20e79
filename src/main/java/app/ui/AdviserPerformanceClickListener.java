/*
 * Handles a click on AdviserPerformanceActivity in one of two ways, chosen by the constructor's
 * int: kind 0 closes the activity, and any other value opens AdviserSettingActivity for the
 * activity's adviserId.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.vallatia.amlakplus.view.AdviserPerformanceActivity;
import com.vallatia.amlakplus.view.AdviserSettingActivity;

public final class AdviserPerformanceClickListener implements View.OnClickListener {
    // Selects which click this instance handles.
    public final int kind;
    public final AdviserPerformanceActivity activity;

    public AdviserPerformanceClickListener(AdviserPerformanceActivity adviserPerformanceActivity, int n) {
        this.kind = n;
        this.activity = adviserPerformanceActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly, so every other kind, negatives included, takes the default
        // branch.
        switch (this.kind) {
            case 0: {
                this.activity.finish();
                break;
            }
            default: {
                AdviserPerformanceActivity adviserPerformanceActivity = this.activity;
                Intent intent = new Intent(adviserPerformanceActivity, AdviserSettingActivity.class);
                intent.putExtra("adviserId", adviserPerformanceActivity.adviserId);
                // The settings screen's result comes back to the activity's onActivityResult
                // tagged with request code 15.
                adviserPerformanceActivity.startActivityForResult(intent, 15);
            }
        }
    }
}
