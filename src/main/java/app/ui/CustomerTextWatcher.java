/*
 * On every text change in the create-customer form, clears the errors on two input layouts and
 * caps one numeric field at 50.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateCustomerActivity;

public class CustomerTextWatcher implements TextWatcher {
    public final CreateCustomerActivity activity;

    public CustomerTextWatcher(CreateCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.binding.eighthInputLayout.setError(null);
        activity.binding.fourteenthInputLayout.setError(null);
        // When the eighth field has text and the new value is over 50, the field is overwritten
        // with "50". For example, typing 75 leaves 50, while 50 itself is kept.
        if (activity.binding.eighthEditText.getText().length() != 0 && Integer.parseInt(String.valueOf(s)) > 50) {
            activity.binding.eighthEditText.setText("50");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
