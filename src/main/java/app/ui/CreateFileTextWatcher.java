/*
 * Clears the price layout's error on every text change of the field it watches, so an error shown
 * earlier disappears once the user edits.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateFileActivity;

public class CreateFileTextWatcher implements TextWatcher {
    public final CreateFileActivity activity;

    public CreateFileTextWatcher(CreateFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
        // Only the error is reset; the typed text is left untouched.
        activity.binding.priceLayout.setError(null);
    }
    @Override
    public void afterTextChanged(final Editable editable) {
    }
}
