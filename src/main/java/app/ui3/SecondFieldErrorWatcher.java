/*
 * Clears the error messages on the floor and bathroom input layouts of a SearchFilterSheet
 * whenever the watched text changes, so an old validation error goes away as soon as the user
 * edits.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;

public class SecondFieldErrorWatcher implements TextWatcher {
    public final SearchFilterSheet form;

    public SecondFieldErrorWatcher(SearchFilterSheet form) {
        this.form = form;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        form.binding.floorInputLayout.setError(null);
        form.binding.bathroomInputLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
