/*
 * Clears the error on the tenant phone field of AddContractActivity whenever that field's text
 * changes, so a validation message goes away as soon as the user edits the number.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.AddContractActivity;

public class AddContractTextWatcher3 implements TextWatcher {

    public final AddContractActivity activity;

    public AddContractTextWatcher3(AddContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every keystroke, paste or deletion; the two other callbacks do nothing.
        activity.binding.tenantPhoneTextInputLayout.setError(null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
