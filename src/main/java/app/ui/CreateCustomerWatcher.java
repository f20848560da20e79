/*
 * On each text change, clears the errors on two input layouts. When fourteenthEditText is not
 * empty and the changed text parses above 50, it rewrites that field to "50".
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateCustomerActivity;

public class CreateCustomerWatcher implements TextWatcher {

    public final CreateCustomerActivity activity;

    public CreateCustomerWatcher(CreateCustomerActivity createCustomerActivity) {
        activity = createCustomerActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        activity.binding.fourteenthInputLayout.setError(null);
        activity.binding.eighthInputLayout.setError(null);
        // Caps the entered value at 50.
        if (activity.binding.fourteenthEditText.getText().length() != 0 && Integer.parseInt(String.valueOf(charSequence)) > 50) {
            activity.binding.fourteenthEditText.setText("50");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
