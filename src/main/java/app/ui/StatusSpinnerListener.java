/*
 * Maps the selected row of CreateFileActivity's status spinner to a constant string stored in the
 * activity's title field, where row 0 stands for no status.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.vallatia.amlakplus.view.CreateFileActivity;

public class StatusSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final CreateFileActivity activity;

    public StatusSpinnerListener(CreateFileActivity activity) {
        this.activity = activity;
    }

    /**
     * Positions above 3 match no case and leave title at its previous value; for example, position
     * 4 changes nothing. onNothingSelected also leaves title as it is.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Set the status based on the selected item
        switch (position) {
            case 0:
                // No status selected
                activity.title = null;
                break;
            case 1:
                // Ready
                activity.title = "READY";
                break;
            case 2:
                // Under construction
                activity.title = "UNDER_CONSTRUCTION";
                break;
            case 3:
                // Written promise
                activity.title = "WRITTEN_PROMISE";
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing
    }
}
