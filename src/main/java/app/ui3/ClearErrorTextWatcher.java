/*
 * Clears the error on the rent area input layout of a SearchFilterSheet on every text change of
 * the watched field, so a validation message does not stay while the user edits; only
 * onTextChanged does anything.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;

public class ClearErrorTextWatcher implements TextWatcher {
    public final SearchFilterSheet form;

    public ClearErrorTextWatcher(SearchFilterSheet form) {
        this.form = form;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Not needed
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        form.binding.rentAreaInputLayout.setError(null); // clear the error when the number changes
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Not needed
    }
}
