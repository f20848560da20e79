/*
 * Turns the position chosen in a spinner into the direction string kept on CreateCustomerActivity.
 * Position 0 clears the field, positions 1 to 6 each store a fixed constant, and any other
 * position leaves the previous value unchanged.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.vallatia.amlakplus.view.CreateCustomerActivity;

public class DirectionSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final CreateCustomerActivity activity;

    public DirectionSpinnerListener(CreateCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (i) {
            case 0:
                // Position 0 stores null rather than a constant, so the field reads as having no
                // direction chosen.
                activity.direction = null;
                break;
            case 1:
                activity.direction = "NORTH";
                break;
            case 2:
                activity.direction = "SOUTH";
                break;
            case 3:
                activity.direction = "EAST";
                break;
            case 4:
                activity.direction = "WEST";
                break;
            case 5:
                activity.direction = "CONNER";
                break;
            case 6:
                activity.direction = "TWO_HEADS";
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
