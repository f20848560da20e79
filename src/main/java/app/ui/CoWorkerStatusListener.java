/*
 * Turns a dropdown position into a status string written straight into the activity's description
 * field. Position 0 clears the field to null and positions 1 to 3 each store one fixed constant.
 * Clearing the selection leaves the field alone.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.vallatia.amlakplus.view.CreateCoWorkerFileActivity;

public class CoWorkerStatusListener implements AdapterView.OnItemSelectedListener {

    public final CreateCoWorkerFileActivity activity;

    public CoWorkerStatusListener(CreateCoWorkerFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions above 3 match no case, so description keeps whatever value it held before.
        switch (position) {
            case 0: {
                // Position 0 stands for no choice, so the field holds null rather than a string.
                activity.description = null;
                break;
            }
            case 1: {
                activity.description = "READY";
                break;
            }
            case 2: {
                activity.description = "UNDER_CONSTRUCTION";
                break;
            }
            case 3: {
                activity.description = "WRITTEN_PROMISE";
                break;
            }
        }
    }

    /**
     * Intentionally empty: description keeps its last value when nothing is selected.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
