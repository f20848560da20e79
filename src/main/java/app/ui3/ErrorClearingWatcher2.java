/*
 * Clears the error messages on the heat and city input layouts of a SearchFilterSheet whenever
 * watched text changes, so a shown error disappears as soon as the user edits.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;

public class ErrorClearingWatcher2 implements TextWatcher {

    public final SearchFilterSheet owner;

    public ErrorClearingWatcher2(SearchFilterSheet owner){
        this.owner=owner;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Runs on every keystroke, so the owner's binding must exist before any watched text
        // changes.
        owner.binding.heatInputLayout.setError(null);
        owner.binding.cityInputLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
