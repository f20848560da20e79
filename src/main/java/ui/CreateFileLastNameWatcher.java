/*
 * TextWatcher whose only work is in onTextChanged, which clears the error on
 * activity.binding.titleLayout; the other two callbacks are empty. Because it clears on every
 * change, the error disappears at the first keystroke and comes back only when the validation runs
 * again.
 */
package ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateFileActivity;

/**
 * Watches the create-file screen's age (build year) input. CreateFileClickListener puts the
 * "build year must lie between 1330 and ..." error on its layout, titleLayout; any edit clears it.
 */
public class CreateFileLastNameWatcher implements TextWatcher {

    public final CreateFileActivity activity;

    public CreateFileLastNameWatcher(CreateFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs for every change, including a setText made from code, so filling the field
        // programmatically also clears the error.
        activity.binding.titleLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
