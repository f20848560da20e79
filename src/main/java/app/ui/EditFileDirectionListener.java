/*
 * Turns a dropdown position into a direction string written into EditFileActivity.direction.
 * Position 0 clears the field to null, and positions 1 to 6 each store one fixed constant.
 * Clearing the selection changes nothing.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.vallatia.amlakplus.view.EditFileActivity;

public class EditFileDirectionListener implements AdapterView.OnItemSelectedListener {

    public final EditFileActivity activity;

    public EditFileDirectionListener(EditFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions above 6 match no case and leave direction as it was.
        switch (position) {
            case 0: {
                // Position 0 is the no-direction entry, so null is stored rather than a string.
                activity.direction = null;
                break;
            }
            case 1: {
                activity.direction = "NORTH";
                break;
            }
            case 2: {
                activity.direction = "SOUTH";
                break;
            }
            case 3: {
                activity.direction = "EAST";
                break;
            }
            case 4: {
                activity.direction = "WEST";
                break;
            }
            case 5: {
                // The string is stored exactly as written, so any code comparing direction has to
                // use this same spelling.
                activity.direction = "CONNER";
                break;
            }
            case 6: {
                activity.direction = "TWO_HEADS";
                break;
            }
        }
    }

    /**
     * Intentionally empty: direction keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
