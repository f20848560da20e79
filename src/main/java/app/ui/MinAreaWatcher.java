/*
 * Clears the errors on eleventhInputLayout and fifthInputLayout whenever this field's text
 * changes, the same pair MaxAreaWatcher clears.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateCustomerActivity;

/**
 * Watches the minimum area field. Any edit clears the errors of both area fields, because
 * validateInputs marks both when the minimum is above the maximum.
 */
public class MinAreaWatcher implements TextWatcher {
    public final CreateCustomerActivity activity;

    public MinAreaWatcher(CreateCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The order of the two calls does not matter; each only removes a message, on every
        // keystroke.
        activity.binding.eleventhInputLayout.setError(null);
        activity.binding.fifthInputLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
