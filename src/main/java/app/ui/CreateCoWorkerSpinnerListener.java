/*
 * Copies the id of the selected entry in the activity's attachmentAdapter.regions into
 * activity.price, storing null in place of the id -1.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.vallatia.amlakplus.view.CreateCoWorkerFileActivity;

public class CreateCoWorkerSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final CreateCoWorkerFileActivity activity;
    public CreateCoWorkerSpinnerListener(CreateCoWorkerFileActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The position indexes regions directly, so the list must be in the same order as the
        // spinner's items.
        activity.price = activity.attachmentAdapter.regions.get(position).getId();
        if (activity.price == -1) activity.price = null;

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
