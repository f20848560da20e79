/*
 * Formats a price field as the user types. Each change clears two input errors, shows
 * DecimalFormatter's rendering in eighthTextView, and rewrites thirteenthEditText with thousands
 * separators. The formatting flag marks a rewrite in progress, because that setText calls this
 * watcher again.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateCustomerActivity;

import java.util.Locale;

public class PriceTextWatcher3 implements TextWatcher {

    public boolean formatting;
    public final CreateCustomerActivity activity;

    public PriceTextWatcher3(CreateCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        activity.binding.thirteenthInputLayout.setError(null);
        activity.binding.seventhInputLayout.setError(null);

        // Re-entered from our own setText below: only move the cursor to the end.
        if (formatting) {
            activity.binding.thirteenthEditText.setSelection(s.length());
            return;
        }

        // Text of 1 to 15 characters, commas included, is reformatted; empty or longer text only
        // clears eighthTextView and leaves the field as typed. Example: typing 7 after 123,456
        // gives 123,4567, which is stripped to 1234567 and rewritten as 1,234,567.
        if (s.toString().length() != 0 && s.toString().length() <= 15) {
            formatting = true;
            String str2 = s.toString().replace(",", "");
            String str3 = DecimalFormatter.formatDecimal(str2, "تومان");
            activity.binding.eighthTextView.setText(str3);
            // Locale.ENGLISH keeps ASCII digits and commas, so the next pass can strip the commas
            // and parse the text again.
            String str4 = String.format(Locale.ENGLISH, "%,d", Long.parseLong(str2));
            activity.binding.thirteenthEditText.setText(str4);
            formatting = false;
        } else {
            activity.binding.eighthTextView.setText("");
        }
    }
}
