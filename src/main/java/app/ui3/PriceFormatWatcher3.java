/*
 * Reformats a number typed into a RequestFilterBottomSheet. It clears two field errors, writes the
 * amount in words with the toman unit into a text view, and rewrites the edit text with thousands
 * separators.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Locale;

import app.ui.DecimalFormatter;

public class PriceFormatWatcher3 implements TextWatcher {

    public boolean updating;

    public final RequestFilterBottomSheet form;

    public PriceFormatWatcher3(RequestFilterBottomSheet form) {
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
        form.binding.minAreaInputLayout.setError(null);
        form.binding.minPriceInputLayout.setError(null);

        // A call made while updating is set is treated as the echo of the setText below, so it
        // only moves the cursor to the end instead of formatting again.
        if (updating) {
            form.binding.minAreaEditText.setSelection(s.length());
            return;
        }

        if (s.toString().length() == 0 || s.toString().length() > 15) {
            form.binding.maxPriceTextView.setText("");
            return;
        }

        updating = true;
        String l = s.toString().replace(",", "");
        String str = DecimalFormatter.formatDecimal(l, "تومان");
        form.binding.maxPriceTextView.setText(str);
        // Example: typing 1234567 is rewritten as 1,234,567. The 15-character cap keeps the digits
        // within long range.
        form.binding.minAreaEditText.setText(String.format(Locale.ENGLISH, "%,d", Long.parseLong(l)));
        updating = false;
    }
}
