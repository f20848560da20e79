/*
 * Text watcher that clears the error shown on seekMaxAreaFromTextInputLayout whenever the watched
 * text changes; the other two callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateAdActivity;

public class CreateAdTextWatcher implements TextWatcher {
    public final CreateAdActivity activity;
    public CreateAdTextWatcher(CreateAdActivity activity) {
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change, so a previously set error disappears as soon as the text is
        // edited.
        activity.binding.seekMaxAreaFromTextInputLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
