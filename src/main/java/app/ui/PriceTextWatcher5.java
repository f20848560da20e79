package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateFileActivity;

import java.util.Locale;

/**
 * TextWatcher that reformats a price input field in the "create file" flow.
 *
 * Shows the amount with English thousands separators in the input and fills the
 * price label from the plain digits with the "تومان" suffix.
 */
public class PriceTextWatcher5 implements TextWatcher {

    public final CreateFileActivity activity;
    /** Set while the watcher rewrites the field itself. */
    public boolean updating = false;

    public PriceTextWatcher5(CreateFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // While rewriting the field, only move the caret to the end.
        if (updating) {
            // setText below calls back into this watcher right away. With the flag set, that
            // nested call only moves the caret to the end.
            activity.binding.descriptionEditText.setSelection(s.length());
            return;
        }
        // Empty text clears the label. Text longer than 15 characters, commas included, also
        // clears the label and leaves the field unformatted. For example, "999,999,999,999" is
        // exactly 15 characters and still fits in a long.
        if (s.toString().length() != 0 && s.toString().length() <= 15) {
            updating = true;

            String raw = s.toString().replace(",", "");

            String persianWords = DecimalFormatter.formatDecimal(raw, "تومان");
            activity.binding.priceTextView.setText(persianWords);

            // English-digit version with thousands separators.
            String formatted = String.format(Locale.ENGLISH, "%,d", Long.parseLong(raw));
            // For example, raw "1500000" is shown as "1,500,000". Any character other than digits
            // and the removed commas makes parseLong throw NumberFormatException.
            activity.binding.descriptionEditText.setText(formatted);

            // Cleared only after setText returns, so the nested call still sees it set.
            updating = false;
        } else {
            activity.binding.priceTextView.setText("");
        }
    }
}
