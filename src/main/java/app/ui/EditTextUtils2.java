/*
 * Checks whether the given field's current text starts with prefix.
 */
package app.ui;

import android.widget.EditText;

public final class EditTextUtils2 {
    public static boolean hasPrefix(EditText phoneInput, String prefix) {
        return phoneInput.getText().toString().startsWith(prefix);
    }
}
