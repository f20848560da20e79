/*
 * Text watcher that clears the error on the SearchFilterSheet's phone input layout whenever the
 * watched text changes. The other two callbacks are empty.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;

public class SingleErrorWatcher implements TextWatcher {
    public final SearchFilterSheet form;

    public SingleErrorWatcher(SearchFilterSheet form) {
        this.form = form;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        form.binding.phoneInputLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
