/*
 * Formats an amount typed into EditFileActivity's codeEditText. It writes the value, with a unit
 * suffix, to countLabel and rewrites the field with thousands separators. The isFormatting flag
 * makes the watcher's own setText call skip formatting, so the rewrite does not loop.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.EditFileActivity;

import java.util.Locale;

public class EditFileAmountWatcher implements TextWatcher {

    public final EditFileActivity activity;
    public boolean isFormatting;

    public EditFileAmountWatcher(EditFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {

        // This is the nested call caused by the setText below. It only moves the cursor to the end
        // of the new text.
        if (isFormatting) {
            activity.binding.codeEditText.setSelection(editable.length());
            return;
        }

        // Empty text or more than 15 characters clears the label and leaves the field as it is.
        // Fifteen characters cover "999,999,999,999", well below the long range.
        if (editable.toString().length() == 0 || editable.toString().length() > 15) {
            activity.binding.countLabel.setText("");
            return;
        }
        isFormatting = true;

        String amount = editable.toString().replace(",", "");
        String persianLabel = DecimalFormatter.formatDecimal(amount, "تومان");
        activity.binding.countLabel.setText(persianLabel);

        // The text must hold only digits and commas; anything else makes parseLong throw
        // NumberFormatException. Example: "1234567" becomes "1,234,567".
        long parsed2 = Long.parseLong(amount);
        String commaSeparated = String.format(Locale.ENGLISH, "%,d", parsed2);
        activity.binding.codeEditText.setText(commaSeparated);

        isFormatting = false;
    }
}
