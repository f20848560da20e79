/*
 * TextWatcher with empty before and after callbacks that clears the error on
 * activity.binding.nationalIdLayout from onTextChanged. It keeps the activity reference for as
 * long as the watcher is attached, because it reaches the layout through the activity's binding on
 * every call.
 */
package ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateFileActivity;

/**
 * Watches the create-file screen's owner name input. CreateFileClickListener puts the "owner name
 * needs at least 3 characters" error on its layout, nationalIdLayout; any edit clears it. Same
 * shape as app.ui.CreateFileTextWatcher and CreateFileTextWatcher2, which each clear another
 * field's layout.
 */
public class CreateFileTextWatcher3 implements TextWatcher {

    public final CreateFileActivity activity;

    public CreateFileTextWatcher3(CreateFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every edit, also on a setText made from code, so any change to the content
        // removes the error until the validation runs again.
        activity.binding.nationalIdLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
