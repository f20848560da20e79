/*
 * Clears the errors on fifthInputLayout and eleventhInputLayout whenever this field's text
 * changes, the same pair MinAreaWatcher clears.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateCustomerActivity;

/**
 * Watches the maximum area field. Any edit clears the errors of both area fields, because
 * validateInputs marks both when the minimum is above the maximum.
 */
public class MaxAreaWatcher implements TextWatcher {
    public final CreateCustomerActivity activity;

    public MaxAreaWatcher(CreateCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every keystroke, so even an edit that keeps the pair out of order clears both
        // messages.
        activity.binding.fifthInputLayout.setError(null);
        activity.binding.eleventhInputLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
