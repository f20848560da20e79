/*
 * Clears the error on CreateAdActivity's featureTextInputLayout whenever the watched text changes,
 * whichever field the watcher is attached to. The other two TextWatcher callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateAdActivity;

public class ErrorClearingWatcher implements TextWatcher {
    private final CreateAdActivity activity;

    public ErrorClearingWatcher(CreateAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clear the error message when the text is changed
        activity.binding.featureTextInputLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Do nothing
    }
}
