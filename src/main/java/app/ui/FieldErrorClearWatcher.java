/*
 * Clears the error on the activity's minAreaLayout as soon as the watched text changes, so a shown
 * error goes away once the user edits; the before and after callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.EditFileActivity;

public class FieldErrorClearWatcher implements TextWatcher {
    public final EditFileActivity activity;

    public FieldErrorClearWatcher(EditFileActivity activity) {
        this.activity = activity;
    }    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        activity.binding.minAreaLayout.setError(null);
    }    @Override
    public void afterTextChanged(Editable editable) {

    }
}
