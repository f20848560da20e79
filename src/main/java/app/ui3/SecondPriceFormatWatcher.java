/*
 * Groups a second price typed into a SearchFilterSheet with commas and shows a formatted label for
 * it. Each change not caused by its own write-back strips commas, writes DecimalFormatter's text
 * into bathroomSmallText and puts the comma-grouped number into enterNoteEdit; unlike the first
 * price watcher, it clears no input errors.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.DecimalFormatter;

import java.util.Locale;

public class SecondPriceFormatWatcher implements TextWatcher {

    public final SearchFilterSheet owner;

    public SecondPriceFormatWatcher(SearchFilterSheet owner) {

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
        String enteredAmount;
        long value;
        // updating is set only while this method writes enterNoteEdit, so the nested callback just
        // moves the cursor to the end.
        if (updating) {
            owner.binding.enterNoteEdit.setSelection(s.length());
            return;
        }

        // Empty text, or text over 15 characters with commas counted, skips formatting and clears
        // the label; otherwise 1000000 becomes 1,000,000.
        if (s.toString().length() != 0 && s.toString().length() <= 15) {
            updating = true;
            enteredAmount = s.toString().replace(",", "");
            String toman = DecimalFormatter.formatDecimal(enteredAmount, "تومان");
            owner.binding.bathroomSmallText.setText(toman);

            value = Long.parseLong(enteredAmount);
            String formattedAmount = String.format(Locale.ENGLISH, "%,d", value);

            owner.binding.enterNoteEdit.setText(formattedAmount);
            updating = false;
        } else
            owner.binding.bathroomSmallText.setText("");

    }
}
