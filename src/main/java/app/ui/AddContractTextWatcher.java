/*
 * Clears the error shown on the AddContractActivity's contract date input layout whenever the
 * watched text changes, so a validation error disappears as soon as the user edits the field. The
 * before and after callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.AddContractActivity;

public class AddContractTextWatcher implements TextWatcher {

    public final AddContractActivity activity;

    public AddContractTextWatcher(AddContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.binding.contractDateTextInputLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
