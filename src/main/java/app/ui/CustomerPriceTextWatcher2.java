/*
 * Formats a price field of CreateCustomerActivity as the user types. Each change clears two error
 * layouts, puts DecimalFormatter's wording of the amount, with a toman unit, into fourthTextView,
 * and rewrites the field with thousands separators. The updating flag marks the watcher's own
 * setText, so a nested call only moves the cursor to the end.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateCustomerActivity;

import java.util.Locale;

public class CustomerPriceTextWatcher2 implements TextWatcher {
    public final CreateCustomerActivity activity;
    public boolean updating = false;

    public CustomerPriceTextWatcher2(CreateCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.binding.sixthInputLayout.setError(null);
        activity.binding.twelfthInputLayout.setError(null);

        // the change was made by this watcher itself
        if (updating) {
            activity.binding.sixthEditText.setSelection(s.length());
            return;
        }

        // Empty text, or text over 15 characters, clears the wording and leaves the field as
        // typed; 15 characters with commas fit 999,999,999,999.
        if (s.toString().length() == 0 || s.toString().length() > 15) {
            activity.binding.fourthTextView.setText("");
            return;
        }
        updating = true;

        String amountString = s.toString().replace(",", "");

        String digitAmountSum = DecimalFormatter.formatDecimal(amountString, "تومان");

        activity.binding.fourthTextView.setText(digitAmountSum);

        // For example, 1500000 becomes 1,500,000; the English locale keeps ASCII digits and comma
        // separators.
        String digitAmountString = String.format(Locale.ENGLISH, "%,d", Long.parseLong(amountString));
        activity.binding.sixthEditText.setText(digitAmountString);

        updating = false;
        return;
    }
}
