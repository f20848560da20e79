/*
 * Clears the error shown on the max-price input layout on every text change, so a validation
 * message goes away as soon as the user edits the watched field; the before and after callbacks do
 * nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.EditFileActivity;

public class EditFileTextWatcher3 implements TextWatcher {
    public final EditFileActivity activity;


    public EditFileTextWatcher3(EditFileActivity activity) {
        this.activity = activity;


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.binding.maxPriceLayout.setError(null);

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
