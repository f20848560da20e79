/*
 * Reformats a price typed into a SearchFilterSheet with thousands separators and shows a formatted
 * label for it. Each change clears two input errors. Then, unless the change came from its own
 * write-back, it strips commas, writes DecimalFormatter's text into contractTypeSmallText and puts
 * the comma-grouped number into ownerNameEdit.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.DecimalFormatter;

import java.util.Locale;

public class PriceFormatWatcher implements TextWatcher {

    public final SearchFilterSheet owner;

    public PriceFormatWatcher(SearchFilterSheet owner) {

        this.owner = owner;
    }

    public boolean updating;


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence c, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.binding.ownerNameInputLayout.setError(null);
        owner.binding.enterNoteInputLayout.setError(null);

        String enteredAmount;
        long value;
        // updating is true only during the write-back below; a callback raised by that setText
        // just moves the cursor to the end and stops there.
        if (updating) {
            owner.binding.ownerNameEdit.setSelection(s.length());
            return;
        }

        // Length counts commas: 123,456,789,012 is 15 characters and is reformatted, but typing
        // one more digit gives 16 and only clears the label.
        if (s.toString().length() != 0 && s.toString().length() <= 15) {
            updating = true;
            enteredAmount = s.toString().replace(",", "");
            String toman = DecimalFormatter.formatDecimal(enteredAmount, "تومان");
            owner.binding.contractTypeSmallText.setText(toman);

            value = Long.parseLong(enteredAmount);
            // Locale.ENGLISH fixes Western digits and comma grouping, so 1234567 becomes
            // 1,234,567.
            String formattedAmount = String.format(Locale.ENGLISH, "%,d", value);

            owner.binding.ownerNameEdit.setText(formattedAmount);
            updating = false;
        } else
            owner.binding.contractTypeSmallText.setText("");

    }
}
