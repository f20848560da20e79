/*
 * Clears the title field's validation error on the create-file screen as soon as its text changes.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateFileActivity;

public class FileTextWatcher implements TextWatcher {
    public final CreateFileActivity activity;

    public FileTextWatcher(CreateFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing on each change removes a stale message, such as a minimum-length error, while
        // the user is still typing.
        activity.binding.titleLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
