/*
 * Turns the selected spinner position into a direction string on SearchFilterSheet.ownership. The
 * order of the cases must match the order of the spinner's entries.
 */
package app.ui3;

import android.view.View;
import android.widget.AdapterView;

public class DirectionSpinnerListener implements AdapterView.OnItemSelectedListener {


    public final SearchFilterSheet form;


    public DirectionSpinnerListener(SearchFilterSheet form) {
        this.form = form;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        switch (position) {
            case 0:
                // Position 0 sets the value to null instead of a direction string.
                form.ownership = null;
                break;
            case 1:
                form.ownership = "NORTH";
                break;
            case 2:
                form.ownership = "SOUTH";
                break;
            case 3:
                form.ownership = "EAST";
                break;
            case 4:
                form.ownership = "WEST";
                break;
            case 5:
                form.ownership = "CONNER";
                break;
            case 6:
                form.ownership = "TWO_HEADS";
                break;
            // Positions above 6 leave the previously chosen value unchanged.
            default:
                break;
        }
    }

    /**
     * Clearing the selection also keeps the last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
