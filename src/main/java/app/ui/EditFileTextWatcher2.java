/*
 * Clears the title layout's error in EditFileActivity on every text change; the before and after
 * callbacks are left empty.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.EditFileActivity;

public class EditFileTextWatcher2 implements TextWatcher {
    public final EditFileActivity activity;

    public EditFileTextWatcher2(EditFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Null removes both the error text and the error state.
        activity.binding.titleLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
