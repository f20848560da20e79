/*
 * Reformats the price typed on the edit-file screen. After each change it strips commas, writes
 * the amount in words with a currency word to the phone label, and rewrites the description field
 * with thousands separators.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.EditFileActivity;

import java.util.Locale;

public class EditFilePriceWatcher implements TextWatcher {

    public final EditFileActivity activity;

    /**
     * True while this watcher rewrites the field, so a nested afterTextChanged only moves the
     * cursor to the end instead of formatting again.
     */
    public boolean updating;

    public EditFilePriceWatcher(EditFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        String priceWord;
        String currency = "تومان";

        if (updating) {
            activity.binding.descriptionEditText.setSelection(s.length());
            return;
        }

        // Check Length Before Formatting
        if (s.toString().length() == 0 || s.toString().length() > 15) {
            // Empty input, or more than 15 characters counting commas, clears the words label and
            // leaves the text unformatted.
            activity.binding.phoneLabel.setText("");
            return;
        }

        updating = true;
        String userInput = s.toString().replace(",", "");

        // ---- Text Format
        priceWord = DecimalFormatter.formatDecimal(userInput, currency);
        activity.binding.phoneLabel.setText(priceWord);

        // ---- Number Format
        String priceNumber = String.format(Locale.ENGLISH, "%,d", Long.parseLong(userInput));
        // For example, "1,234,567" becomes "1234567" and is shown again as "1,234,567"; at 15
        // characters the value stays far below the long maximum.
        activity.binding.descriptionEditText.setText(priceNumber);

        updating = false;
    }
}
