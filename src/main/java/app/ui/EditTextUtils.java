/*
 * Counts the characters of an EditText's current text in UTF-16 units.
 */
package app.ui;

import android.widget.EditText;

public final class EditTextUtils {

    public static int getTextLength(EditText editText) {
        return editText.getText().toString().length();
    }
}
