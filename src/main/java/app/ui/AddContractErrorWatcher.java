/*
 * Clears the error on the contract screen's owner phone input layout as soon as the watched text
 * changes; the before and after hooks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.AddContractActivity;

public class AddContractErrorWatcher implements TextWatcher {

    public final AddContractActivity activity;

    public AddContractErrorWatcher(AddContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        AddContractActivity activity = this.activity;
        // Passing null removes any error already shown, so the message disappears on the first
        // keystroke after validation.
        activity.binding.ownerPhoneTextInputLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
