/*
 * Clears the owner-name field's error as soon as its text changes, so a validation message goes
 * away once the user starts correcting it; the before and after callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.AddContractActivity;

public class ContractTextWatcher implements TextWatcher {

    public final AddContractActivity activity;

    public ContractTextWatcher(AddContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.binding.ownerNameTextInputLayout.setError(null);
    }
}
