/*
 * Spinner selection listener tied to the one CreateAdActivity passed in at construction. Clearing
 * the selection is ignored, because onNothingSelected has an empty body.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.vallatia.amlakplus.view.CreateAdActivity;

import java.util.Objects;

public class CreateAdItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final CreateAdActivity activity;

    public CreateAdItemSelectedListener(CreateAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        CreateAdActivity activity = this.activity;
        int i = CreateAdActivity.defaultIndex;
        // requireNonNull throws NullPointerException when the listener was built with a null
        // activity.
        Objects.requireNonNull(activity);
        // Always ends in a NullPointerException.
        throw null;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
