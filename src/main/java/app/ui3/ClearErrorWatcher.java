/*
 * A TextWatcher that clears the max-price and max-area field errors on the owning form as soon as
 * the watched text changes, so a stale validation message disappears while the user edits.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;

public class ClearErrorWatcher implements TextWatcher {
    public final RequestFilterBottomSheet form;

    public ClearErrorWatcher(RequestFilterBottomSheet form) {
        this.form = form;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        form.binding.maxPriceInputLayout.setError(null);
        form.binding.maxAreaInputLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
