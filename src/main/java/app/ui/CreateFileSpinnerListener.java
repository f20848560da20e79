/*
 * Copies the spinner's selected region and its id into CreateFileActivity's region and price
 * fields, and treats an id of -1 as no selection.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.vallatia.amlakplus.view.CreateFileActivity;

public class CreateFileSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CreateFileActivity activity;
    public CreateFileSpinnerListener(CreateFileActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes attachmentAdapter.regions directly, so that list must match the
        // spinner's entries one to one.
        activity.region = activity.attachmentAdapter.regions.get(position);
        activity.price = activity.region.getId();
        // An entry whose id is -1 leaves both fields null instead of storing it.
        if (activity.price == -1) {
            activity.price = null;
            activity.region = null;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
