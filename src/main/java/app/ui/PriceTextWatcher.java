/*
 * Formats the deposit field of EditFileActivity as the user types, putting thousands separators in
 * the field and DecimalFormatter's rendering of the digits in the label; the editabel flag keeps
 * the watcher from reformatting its own setText.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.EditFileActivity;

import java.util.Locale;

public class PriceTextWatcher implements TextWatcher {
    public final EditFileActivity activity;
    public boolean editabel;

    public PriceTextWatcher(EditFileActivity editFileActivity) {

        activity = editFileActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // While the flag is set, the change came from this watcher's own setText, so it only moves
        // the cursor to the end of the reformatted text.
        if (editabel) {
            activity.binding.depositEditText.setSelection(editable.length());
        } else {
            // Empty input, or input longer than charg (15 characters, commas included), clears the
            // label and leaves the field as typed.
            if (editable.toString().length() == 0 || editable.toString().length() > charg) {
                activity.binding.depositLabel.setText("");
            } else {
                editabel = true;
                final String cleanString = editable.toString().replace(",", ""),
                        formatInText = DecimalFormatter.formatDecimal(cleanString, "تومان");
                activity.binding.depositLabel.setText(formatInText);
                // For example, typing 1234567 gives cleanString "1234567", and the field is set to
                // "1,234,567"; Locale.ENGLISH keeps the separator a comma and the digits Latin.
                final String withComma = String.format(Locale.ENGLISH, "%,d", Long.parseLong(cleanString));
                activity.binding.depositEditText.setText(withComma);
                editabel = false;
            }
        }
    }
    private final static int charg = 15;
}
