/*
 * Reformats the deposit field of SearchFilterSheet as the user types. depositEdit gets
 * comma-grouped digits, and bathroomText shows DecimalFormatter's output with a fixed suffix.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Locale;

import app.ui.DecimalFormatter;

public class SecondaryPriceWatcher implements TextWatcher {
    public final SearchFilterSheet form;
    // Set while the field is rewritten with grouping separators
    public boolean formatting;

    public SecondaryPriceWatcher(SearchFilterSheet form) {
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
        // Editing this field clears the errors on both price layouts.
        form.binding.ipcInputLayout.setError(null);
        form.binding.depositInputLayout.setError(null);
        // setText below re-enters this method, and the flag turns that nested call into only
        // moving the cursor to the end, so formatting does not loop.
        if (formatting) {
            form.binding.depositEdit.setSelection(s.length());
            return;
        }

        // The 15-character limit counts commas too and keeps Long.parseLong within range. An empty
        // field clears bathroomText.
        if (s.toString().length() == 0 || s.toString().length() > 15) {
            form.binding.bathroomText.setText("");
            return;
        }
        formatting = true;

        String t = s.toString().replace(",", "");
        String d = t;
        t = DecimalFormatter.formatDecimal(t, "\u062a\u0648\u0645\u0627\u0646");
        form.binding.bathroomText.setText(t);
        // For example, typing 50000000 gives "50,000,000". Locale.ENGLISH keeps the separators as
        // ASCII commas, so the replace above can strip them on the next change.
        String k = String.format(Locale.ENGLISH, "%,d", Long.parseLong(d));
        form.binding.depositEdit.setText(k);

        formatting = false;
    }
}
