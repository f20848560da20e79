/*
 * Reformats the main price field of SearchFilterSheet as the user types. The field gets
 * comma-grouped digits, and a separate text view shows DecimalFormatter's output with a fixed
 * suffix.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Locale;

import app.ui.DecimalFormatter;

public class PrimaryPriceWatcher implements TextWatcher {
    public final SearchFilterSheet form;
    // Set while the field is rewritten with grouping separators
    public boolean formatting;

    public PrimaryPriceWatcher(SearchFilterSheet form) {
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
        form.binding.ipcInputLayout.setError(null);
        form.binding.depositInputLayout.setError(null);
        // setText below re-enters this method, and the flag turns that nested call into only
        // moving the cursor to the end, so formatting does not loop.
        if (formatting) {
            form.binding.ipcEdit.setSelection(s.length());
            return;
        }

        // The 15-character limit counts commas too and keeps Long.parseLong within range. An empty
        // field clears the text view.
        if (s.toString().length() == 0 || s.toString().length() > 15) {
            form.binding.contractTypeText.setText("");
            return;
        }
        formatting = true;

        String t = s.toString().replace(",", "");
        String d = t;
        t = DecimalFormatter.formatDecimal(t, "\u062a\u0648\u0645\u0627\u0646");
        form.binding.contractTypeText.setText(t);
        // For example, typing 1234567 gives "1,234,567" in the field. Locale.ENGLISH keeps the
        // separators as ASCII commas, so the replace above can strip them on the next change.
        String k = String.format(Locale.ENGLISH, "%,d", Long.parseLong(d));
        form.binding.ipcEdit.setText(k);

        formatting = false;
    }
}
