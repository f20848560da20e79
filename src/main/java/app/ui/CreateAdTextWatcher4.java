/*
 * Removes the error from binding.parkingQuantityTextInputLayout as the watched text changes; the
 * other two callbacks are empty.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateAdActivity;

/**
 * Clears the floor input layout's error on every edit, so its validation message disappears as
 * soon as the user types.
 */
public class CreateAdTextWatcher4 implements TextWatcher {
    public final CreateAdActivity activity;
    public CreateAdTextWatcher4(CreateAdActivity activity) {
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every keystroke, before afterTextChanged; setError(null) when no error is shown
        // changes nothing, so repeated calls do no harm.
        activity.binding.parkingQuantityTextInputLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
