/*
 * Maps the position selected in an EditFileActivity spinner to the document status stored on the
 * activity. Position 0 clears it to null, and positions 1 to 3 set READY, UNDER_CONSTRUCTION and
 * WRITTEN_PROMISE.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.vallatia.amlakplus.view.EditFileActivity;

public class EditFileSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final EditFileActivity activity;

    public EditFileSpinnerListener(EditFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Any position above 3 falls through without a case and keeps whatever status was set
        // before.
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
