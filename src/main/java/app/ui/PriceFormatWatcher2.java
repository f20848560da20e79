/*
 * Formats a price field with thousands separators as the user types and shows the amount in words,
 * with the unit, in fifthTextView through DecimalFormatter. Errors on two input layouts are
 * cleared on every change. The updating flag handles the nested call that its own setText
 * triggers.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateCustomerActivity;

import java.util.Locale;

public class PriceFormatWatcher2 implements TextWatcher {
    public final CreateCustomerActivity activity;
    public boolean updating;

    public PriceFormatWatcher2(CreateCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        activity.binding.seventhInputLayout.setError(null);
        activity.binding.thirteenthInputLayout.setError(null);
        // Our own setText below re-enters this watcher; only move the cursor then
        if (updating) {
            activity.binding.seventhEditText.setSelection(s.length());
            return;
        }
        // Only text of 1 to 15 characters, commas included, is reformatted, and commas are
        // stripped before parsing. Empty or longer text just clears the worded amount. For
        // example, "1234567" becomes "1,234,567".
        if (s.toString().length() != 0 && s.toString().length() <= 15) {
            updating = true;
            String str = s.toString().replace(",", "");
            String str2 = DecimalFormatter.formatDecimal(str, "تومان");
            activity.binding.fifthTextView.setText(str2);
            // Locale.ENGLISH keeps Latin digits and comma grouping whatever the device locale,
            // which the comma stripping above relies on.
            String formatted = String.format(Locale.ENGLISH, "%,d", Long.parseLong(str));
            activity.binding.seventhEditText.setText(formatted);
            updating = false;
        } else {
            activity.binding.fifthTextView.setText("");
        }
    }
}
