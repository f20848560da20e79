/*
 * Clears the error on the activity's minPriceLayout on every text change, so a validation message
 * disappears as soon as editing starts; the other two callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.EditFileActivity;

public class ClearErrorWatcher implements TextWatcher {

    public final EditFileActivity activity;

    public ClearErrorWatcher(EditFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.binding.minPriceLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
