/*
 * Turns the selected position of an adapter view into a string code stored in the create-file
 * activity's status field, with the first entry clearing it.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.vallatia.amlakplus.view.CreateFileActivity;

public class CreateFileItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final CreateFileActivity activity;

    public CreateFileItemSelectedListener(CreateFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions map in order: 0 to null, 1 to NORTH, 2 to SOUTH, 3 to EAST, 4 to WEST, 5 to
        // CONNER, 6 to TWO_HEADS; any higher position leaves status unchanged.
        switch (position) {
            case 0:
                this.activity.status = null;
                return;
            case 1:
                this.activity.status = "NORTH";
                return;
            case 2:
                this.activity.status = "SOUTH";
                return;
            case 3:
                this.activity.status = "EAST";
                return;
            case 4:
                this.activity.status = "WEST";
                return;
            case 5:
                this.activity.status = "CONNER";
                return;
            case 6:
                this.activity.status = "TWO_HEADS";
                return;
            default:
                return;
        }
    }

    /**
     * With nothing selected, status keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
