/*
 * Keeps EditFileActivity's chosen region and its id in step with the region spinner, and treats an
 * entry whose id is -1 as no selection.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.vallatia.amlakplus.view.EditFileActivity;

public class EditFileItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final EditFileActivity activity;

    public EditFileItemSelectedListener(EditFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes pickerHelper.regions, so the spinner's items must be in that list's
        // order.
        this.activity.region = this.activity.pickerHelper.regions.get(position);
        this.activity.cachedId = this.activity.region.getId();
        // Id -1 marks an entry that stands for no region, so both fields go back to null.
        if (this.activity.cachedId == -1) {
            this.activity.cachedId = null;
            this.activity.region = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
