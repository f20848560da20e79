/*
 * Resets the validation state of the area filter sheet's two inputs. It holds the sheet and works
 * through its public binding, so the binding must exist before any text changes.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches either input of the area sheet: any edit clears the errors of both inputs, since a
 * min-above-max error is set on both at once.
 */
public class AreaInputWatcher implements TextWatcher {
    public final AreaFilterSheet sheet;

    public AreaInputWatcher(AreaFilterSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the after-edit callback does anything, and passing null removes the message from
        // each layout.
        sheet.binding.firstInputLayout.setError(null);
        sheet.binding.secondInputLayout.setError(null);
    }
}
