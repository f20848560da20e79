/*
 * Watches a text field of CreateCoWorkerFileActivity and clears the area layout's error whenever
 * the text changes; the before and after hooks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateCoWorkerFileActivity;

public class CoWorkerFileTextWatcher implements TextWatcher {
    public final CreateCoWorkerFileActivity activity;

    public CoWorkerFileTextWatcher(CreateCoWorkerFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passing null removes both the error text and the error state, so an error disappears on
        // the first edit.
        activity.binding.areaTextInputLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
