/*
 * Clears the error on the age input layout whenever the watched text changes, so a validation
 * message disappears as soon as the user starts correcting the field; the other two callbacks do
 * nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateCoWorkerFileActivity;

public class CoWorkerFileTextWatcher2 implements TextWatcher {
    public final CreateCoWorkerFileActivity activity;

    public CoWorkerFileTextWatcher2(CreateCoWorkerFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.binding.ageTextInputLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
