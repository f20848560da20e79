/*
 * Parses an EditText's text as a long after replacing one substring, such as removing commas.
 */
package app.ui;

import android.widget.EditText;

public final class EditTextParser {
    public static long parseEditTextLong(EditText editText, String old, String replacement) {
        return Long.parseLong(editText.getText().toString().replace(old, replacement));
    }
}
