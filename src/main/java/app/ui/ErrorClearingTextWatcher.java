/*
 * Removes the error message from CreateFileActivity's email layout on every text change of the
 * watched field. A validation error therefore vanishes as soon as the user edits the text, and the
 * other two callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateFileActivity;

public class ErrorClearingTextWatcher implements TextWatcher {

    public final CreateFileActivity activity;

    public ErrorClearingTextWatcher(CreateFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        activity.binding.emailLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
