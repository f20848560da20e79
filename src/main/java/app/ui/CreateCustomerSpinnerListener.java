/*
 * Maps the position selected in a CreateCustomerActivity spinner to the document status stored on
 * the activity. Position 0 clears it to null, and positions 1 to 3 set READY, UNDER_CONSTRUCTION
 * and WRITTEN_PROMISE.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.vallatia.amlakplus.view.CreateCustomerActivity;

public class CreateCustomerSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final CreateCustomerActivity activity;

    public CreateCustomerSpinnerListener(CreateCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A position above 3 matches no case and leaves the previous status unchanged, as does
        // onNothingSelected.
        switch (position){
            case 0:
                activity.documentStatus = null;
                break;
            case 1:
                activity.documentStatus = "READY";
                break;
            case 2:
                activity.documentStatus = "UNDER_CONSTRUCTION";
                break;
            case 3:
                activity.documentStatus = "WRITTEN_PROMISE";
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
