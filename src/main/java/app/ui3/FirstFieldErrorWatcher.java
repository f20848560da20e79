/*
 * Clears the error messages on the height and contract input layouts of a SearchFilterSheet as
 * soon as the watched text changes, so an old validation error disappears while the user edits.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;

public class FirstFieldErrorWatcher implements TextWatcher {
    public final SearchFilterSheet form;

    public FirstFieldErrorWatcher(SearchFilterSheet form) {
        this.form = form;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        form.binding.heightInputLayout.setError(null);
        form.binding.contractInputLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
