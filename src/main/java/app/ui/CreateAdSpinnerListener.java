/*
 * Maps a spinner position onto the activity's descriptionText: position 0 clears it, and positions
 * 1 to 3 set one of three fixed status strings.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.vallatia.amlakplus.view.CreateAdActivity;

public class CreateAdSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final CreateAdActivity activity;

    public CreateAdSpinnerListener(CreateAdActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions above 3 match no case and leave the previous value in place; onNothingSelected
        // changes nothing either.
        switch (position){
            case 0:
                activity.descriptionText = null;
                break;
            case 1:
                activity.descriptionText = "READY";
                break;
            case 2:
                activity.descriptionText = "UNDER_CONSTRUCTION";
                break;
            case 3:
                activity.descriptionText = "WRITTEN_PROMISE";
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
