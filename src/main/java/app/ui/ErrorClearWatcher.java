/*
 * Text watcher for CreateFileActivity that clears the error on phoneLayout whenever the watched
 * text changes. The other two callbacks are empty.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateFileActivity;

public class ErrorClearWatcher implements TextWatcher {

    public final CreateFileActivity activity;

    public ErrorClearWatcher(CreateFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change, so any edit removes a previously shown error.
        this.activity.binding.phoneLayout.setError(null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
