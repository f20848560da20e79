/*
 * Clears the errors of binding.minBudgetLayout and binding.ownerNameLayout after every edit of the
 * field it is attached to. Its other two callbacks are empty.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.AddFolderActivity;

/**
 * Watches the min area field of the folder form. Area is typed as plain digits (no thousands
 * separators), so an edit only clears the range error that the create button may have set on
 * both area fields.
 */
public class AddFolderTextWatcher implements TextWatcher {
    public final AddFolderActivity activity;

    public AddFolderTextWatcher(AddFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after each edit, once the text is final. Both layouts lose their message even if
        // only one had an error, and setError(null) on a layout with no error changes nothing.
        activity.binding.minBudgetLayout.setError(null);
        activity.binding.ownerNameLayout.setError(null);
    }
}
