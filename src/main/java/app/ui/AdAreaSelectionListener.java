/*
 * Turns the selected position of an area spinner into a fixed area label and stores it in the
 * create-ad activity's extraText field. When the selection is cleared, nothing changes.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.vallatia.amlakplus.view.CreateAdActivity;

public class AdAreaSelectionListener implements AdapterView.OnItemSelectedListener {
    public final CreateAdActivity activity;

    public AdAreaSelectionListener(CreateAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 resets extraText to null, and positions 1 to 6 each pick one label; for
        // example, position 3 sets "EAST". Any other position leaves the previous value in place.
        switch (position) {
            case 1:
                activity.extraText = "NORTH";
                break;
            case 2:
                activity.extraText = "SOUTH";
                break;
            case 3:
                activity.extraText = "EAST";
                break;
            case 4:
                activity.extraText = "WEST";
                break;
            case 5:
                activity.extraText = "CONNER";
                break;
            case 6:
                activity.extraText = "TWO_HEADS";
                break;
            case 0:
                activity.extraText = null;
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
