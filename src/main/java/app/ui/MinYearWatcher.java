/*
 * Clears the errors on tenthInputLayout and fourthInputLayout whenever this field's text changes,
 * the same pair MaxYearWatcher clears.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateCustomerActivity;

/**
 * Watches the minimum building age field. Any edit clears the errors of both age fields, because
 * validateInputs marks both when the minimum is above the maximum.
 */
public class MinYearWatcher implements TextWatcher {
    public final CreateCustomerActivity activity;

    public MinYearWatcher(CreateCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The order of the two calls does not matter; each only removes a message, on every
        // keystroke.
        activity.binding.tenthInputLayout.setError(null);
        activity.binding.fourthInputLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
