/*
 * Formats the first amount field of a PriceFilterSheet as the user types. It clears both input
 * errors, then writes the digits back with thousands separators. It also shows DecimalFormatter's
 * rendering, with a fixed unit word, in the first title view. The updating flag stops its own
 * setText from being reformatted again.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.DecimalFormatter;

import java.util.Locale;

public class AmountTextWatcher implements TextWatcher {
    public boolean updating;
    public final PriceFilterSheet form;


    public AmountTextWatcher(PriceFilterSheet form) {
        this.form = form;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        form.binding.thirdInputLayout.setError(null);
        form.binding.firstInputLayout.setError(null);

        // Our own setText below triggers this callback again; only move the cursor then
        if (updating) {
            // The re-entrant call from setText below only moves the cursor to the end of the new,
            // longer text.
            form.binding.firstEditText.setSelection(s.length());
            return;
        }

        String input = s.toString();
        // Fifteen characters with commas is at most 12 digits, for example "999,999,999,999",
        // which stays well inside Long's range for parseLong below.
        if (input.length() == 0 || input.length() > 15) {
            form.binding.firstTitleView.setText("");
            return;
        }

        // Set before setText so the nested afterTextChanged call takes the early-return branch.
        updating = true;

        input = input.replace(",", "");


        String formattedText = DecimalFormatter.formatDecimal(input, "تومان");
        form.binding.firstTitleView.setText(formattedText);

        // For example "1234567" becomes "1,234,567". Locale.ENGLISH keeps ASCII digits and commas,
        // so the replace on the next pass strips them cleanly.
        String formattedInput = String.format(Locale.ENGLISH, "%,d", Long.parseLong(input));
        form.binding.firstEditText.setText(formattedInput);

        updating = false;
    }
}
