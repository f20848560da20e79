/*
 * Formats the minimum-price field of a RequestFilterBottomSheet as the user types. It clears stale
 * range errors, shows the amount in words in the companion text view, and rewrites the field with
 * thousands separators. The updating flag marks the nested callback caused by its own setText.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.DecimalFormatter;
import java.util.Locale;

public class PriceFormatWatcher2 implements TextWatcher {
    public boolean updating = false;
    public final RequestFilterBottomSheet dialog;

    public PriceFormatWatcher2(RequestFilterBottomSheet dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        dialog.binding.minPriceInputLayout.setError(null);
        dialog.binding.minAreaInputLayout.setError(null);
        // The text set below re-enters this watcher; only move the cursor then
        if (updating) {
            dialog.binding.minPriceEditText.setSelection(editable.length());
            return;
        }
        // Empty input or input longer than 15 characters clears the worded amount and leaves the
        // field as typed.
        if (editable.toString().length() == 0 || editable.toString().length() > 15) {
            dialog.binding.minPriceTextView.setText("");
            return;
        }
        updating = true;
        String string = editable.toString().replace(",", "");
        String tooman = DecimalFormatter.formatDecimal(string, "تومان");
        dialog.binding.minPriceTextView.setText(tooman);
        // Locale.ENGLISH keeps ASCII digits and comma separators, so 1234567 becomes "1,234,567",
        // and later parsing can strip the commas.
        String output = String.format(Locale.ENGLISH, "%,d", Long.parseLong(string));
        dialog.binding.minPriceEditText.setText(output);
        updating = false;
    }
}
