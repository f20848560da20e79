/*
 * Removes the error on firstInputLayout on every text change in the customer name field.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateCustomerActivity;

/**
 * Clears the customer name error as soon as the name changes, so a message from validateInputs
 * does not outlast the text it was about.
 */
public class OwnerNameWatcher implements TextWatcher {
    public final CreateCustomerActivity activity;

    public OwnerNameWatcher(CreateCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cleared on any edit, even one that leaves the field empty or still invalid.
        activity.binding.firstInputLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
