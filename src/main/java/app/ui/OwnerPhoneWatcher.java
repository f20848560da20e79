/*
 * Removes the error on secondInputLayout on every text change in the phone field.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateCustomerActivity;

/**
 * Clears the phone number error as soon as the number changes.
 */
public class OwnerPhoneWatcher implements TextWatcher {
    public final CreateCustomerActivity activity;

    public OwnerPhoneWatcher(CreateCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cleared on any edit, even a partial number that would still fail validation.
        activity.binding.secondInputLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
