/*
 * Text watcher for a SearchFilterSheet. On every text change it clears the errors on both the
 * floor and bathroom input layouts, whichever field it watches. The before and after hooks do
 * nothing.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;

public class ErrorClearingWatcher implements TextWatcher {
    public final SearchFilterSheet form;

    public ErrorClearingWatcher(SearchFilterSheet form) {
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
