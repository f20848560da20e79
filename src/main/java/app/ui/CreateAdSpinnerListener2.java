/*
 * Stores the region chosen in a spinner, and that region's id, on a CreateAdActivity, treating the
 * placeholder entry as no selection.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.vallatia.amlakplus.view.CreateAdActivity;

public class CreateAdSpinnerListener2 implements AdapterView.OnItemSelectedListener {
    public final CreateAdActivity activity;

    public CreateAdSpinnerListener2(CreateAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position indexes the adapter's regions list directly, so the list must be in
        // the same order as the items the spinner shows.
        activity.region = activity.regionAdapter.regions.get(position);
        activity.minValue = activity.region.getId();
        // -1 marks the placeholder entry, which clears the selection
        if (activity.minValue == -1) {
            activity.minValue = null;
            activity.region = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
