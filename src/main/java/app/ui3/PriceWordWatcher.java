/*
 * Applies the same comma grouping and title rendering to the lowest-rent field, fourthEditText,
 * and its title view fourthTitleView. Any change here also clears the errors of both rent input
 * layouts.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Locale;

import app.ui.DecimalFormatter;

public class PriceWordWatcher implements TextWatcher {
    public final PriceFilterSheet sheet;
    public boolean formatting;

    public PriceWordWatcher(PriceFilterSheet sheet){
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

        // This is the nested call caused by the setText below; it only puts the cursor at the end,
        // so the text is not formatted twice.
        if (formatting) {
            sheet.binding.fourthEditText.setSelection(editable.length());
        } else {
            // Text is formatted only when it holds 1 to 15 characters, commas included; otherwise
            // the title is emptied.
            if (editable.toString().length() != 0 && editable.toString().length() <= 15) {
                formatting = true;
                String a = editable.toString().replace(",", "");
                String b = DecimalFormatter.formatDecimal(a, "تومان");
                sheet.binding.fourthTitleView.setText(b);

                // Commas are stripped before parsing and put back by the format, e.g. "1000000"
                // becomes "1,000,000".
                String stringAmount = String.format(Locale.ENGLISH,"%,d", Long.parseLong(a));
                sheet.binding.fourthEditText.setText(stringAmount);
                formatting = false;
            } else {
                sheet.binding.fourthTitleView.setText("");
            }
        }
    }
}
