/*
 * Removes the error shown on the description input layout as soon as its text changes, by setting
 * the error to null on every onTextChanged call; the other two callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateCoWorkerFileActivity;

public class CoWorkerFileErrorClearer implements TextWatcher {

    public final CreateCoWorkerFileActivity activity;

    public CoWorkerFileErrorClearer(CreateCoWorkerFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        activity.binding.descriptionTextInputLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
