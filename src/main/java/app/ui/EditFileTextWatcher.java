/*
 * Clears the error on the address input layout of the edit-file form as soon as its text changes.
 * The before and after callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.EditFileActivity;

public class EditFileTextWatcher implements TextWatcher {

    public final EditFileActivity activity;

    public EditFileTextWatcher(EditFileActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every change, so the first keystroke after a failed check removes the
        // message.
        this.activity.binding.addressLayout.setError(null);
    }
}
