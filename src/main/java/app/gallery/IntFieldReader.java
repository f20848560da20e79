/*
 * Parses an EditText's whole text as a base-10 int; empty or non-numeric text throws
 * NumberFormatException.
 */
package app.gallery;

import android.widget.EditText;

public final class IntFieldReader {
	public static int parseIntText(EditText editText) {
		return Integer.parseInt(editText.getText().toString());
	}
}
