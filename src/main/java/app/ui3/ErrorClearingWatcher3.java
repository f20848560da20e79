/*
 * Clears the error messages on the maxPriceInputLayout and maxAreaInputLayout of the form's
 * binding whenever the watched text changes; the other two callbacks do nothing.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;

public class ErrorClearingWatcher3 implements TextWatcher {
    public final RequestFilterBottomSheet form;

    public ErrorClearingWatcher3(RequestFilterBottomSheet form) {
        this.form = form;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both errors are cleared on every change, including programmatic setText calls, whichever
        // field this watcher is attached to.
        this.form.binding.maxPriceInputLayout.setError(null);
        this.form.binding.maxAreaInputLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Do nothing
    }
}
