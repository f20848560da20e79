/*
 * Formats the third price field of a PriceFilterSheet as the user types. It clears both input
 * errors and rewrites the digits with thousands separators. It also shows DecimalFormatter's
 * rendering, with a fixed unit word, in the third title view. The updating flag stops its own
 * setText from being reformatted again.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.DecimalFormatter;

import java.util.Locale;

public class PriceTextWatcher implements TextWatcher {
    public boolean updating;
    public final PriceFilterSheet form;


    public PriceTextWatcher(PriceFilterSheet form) {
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
            // Reached from the nested call that setText below triggers. It only moves the cursor
            // to the end.
            form.binding.thirdEditText.setSelection(s.length());
            return;
        }

        String input = s.toString();
        // The 15-character limit counts commas, so at most 12 digits reach parseLong, far below
        // Long's limit. Empty or over-long text just clears the title.
        if (input.length() == 0 || input.length() > 15) {
            form.binding.thirdTitleView.setText("");
            return;
        }

        // Must be true before setText, or the nested callback would format the already formatted
        // text again.
        updating = true;

        input = input.replace(",", "");


        String formattedText = DecimalFormatter.formatDecimal(input, "تومان");
        form.binding.thirdTitleView.setText(formattedText);

        // For example "250000" becomes "250,000". Locale.ENGLISH keeps ASCII digits and commas for
        // the next pass's replace.
        String formattedInput = String.format(Locale.ENGLISH, "%,d", Long.parseLong(input));
        form.binding.thirdEditText.setText(formattedInput);

        updating = false;
    }
}
