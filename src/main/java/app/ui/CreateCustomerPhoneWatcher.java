/*
 * Text watcher for the customer form that clears two field errors on each edit and caps a numeric
 * entry at 10.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateCustomerActivity;

public class CreateCustomerPhoneWatcher implements TextWatcher {
    public final CreateCustomerActivity activity;

    public CreateCustomerPhoneWatcher(CreateCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i3) {
        activity.binding.thirdInputLayout.setError(null);
        activity.binding.eighteenthInputLayout.setError(null);
        // values above 10 are capped
        if (activity.binding.thirdEditText.getText().length() != 0 && Integer.parseInt(String.valueOf(charSequence)) > 10) {
            activity.binding.thirdEditText.setText("10");
        }
    }

    @Override
    public void afterTextChanged(final Editable editable) {
    }
}
