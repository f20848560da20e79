/*
 * Keeps the highest-rent field, secondEditText, grouped with commas as the user types and shows
 * DecimalFormatter's rendering of the amount in secondTitleView. Each change first clears the
 * errors on both rent input layouts.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Locale;

import app.ui.DecimalFormatter;

public class PriceWatcher implements TextWatcher {
    public final PriceFilterSheet sheet;
    public boolean formatting;

    public PriceWatcher(PriceFilterSheet sheet){
        this.sheet=sheet;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        sheet.binding.fourthInputLayout.setError(null);
        sheet.binding.secondInputLayout.setError(null);

        // The setText below calls this method again; the formatting flag makes that nested call
        // only move the cursor to the end instead of formatting once more.
        if (formatting) {
            sheet.binding.secondEditText.setSelection(editable.length());
        } else {
            // The length counts commas too; empty or longer text clears the title and is left as
            // typed. At most 15 characters keeps the digits within a long.
            if (editable.toString().length() != 0 && editable.toString().length() <= 15) {
                formatting = true;
                String a = editable.toString().replace(",", "");
                String b = DecimalFormatter.formatDecimal(a, "تومان");
                sheet.binding.secondTitleView.setText(b);

                // For example, "1234567" and "1,234,567" both become "1,234,567".
                String stringAmount = String.format(Locale.ENGLISH,"%,d", Long.parseLong(a));
                sheet.binding.secondEditText.setText(stringAmount);
                formatting = false;
            } else {
                sheet.binding.secondTitleView.setText("");
            }
        }
    }
}
