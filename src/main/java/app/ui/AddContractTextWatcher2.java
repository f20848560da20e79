/*
 * Clears the error on the tenant name input layout of AddContractActivity whenever the watched
 * text changes, so a validation message disappears as soon as the user edits the field.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.AddContractActivity;

public class AddContractTextWatcher2 implements TextWatcher {
    public final AddContractActivity activity;

    public AddContractTextWatcher2(AddContractActivity activity) {

        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        activity.binding.tenantNameTextInputLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
