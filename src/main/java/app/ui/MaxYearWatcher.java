/*
 * Clears the errors on fourthInputLayout and tenthInputLayout whenever this field's text changes,
 * the same pair MinYearWatcher clears.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateCustomerActivity;

/**
 * Watches the maximum building age field. Any edit clears the errors of both age fields, because
 * validateInputs marks both when the minimum is above the maximum.
 */
public class MaxYearWatcher implements TextWatcher {
    public final CreateCustomerActivity activity;

    public MaxYearWatcher(CreateCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every keystroke, so even an edit that keeps the pair out of order clears both
        // messages.
        activity.binding.fourthInputLayout.setError(null);
        activity.binding.tenthInputLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
