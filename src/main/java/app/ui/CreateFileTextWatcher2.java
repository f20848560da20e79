/*
 * Clears the error on CreateFileActivity's first-name input layout whenever the watched text
 * changes, so a validation error disappears as soon as the user edits the field. The before and
 * after callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateFileActivity;

public class CreateFileTextWatcher2 implements TextWatcher {

    public final CreateFileActivity activity;

    public CreateFileTextWatcher2(CreateFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.binding.firstNameLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
