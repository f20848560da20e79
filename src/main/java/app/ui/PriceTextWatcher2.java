/*
 * Formats the rent amount typed on the co-worker file creation screen. Each change strips commas,
 * shows the amount in words with a currency word, and rewrites the rent field with thousands
 * separators.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateCoWorkerFileActivity;

import java.util.Locale;

public class PriceTextWatcher2 implements TextWatcher {

    public final CreateCoWorkerFileActivity activity;

    /**
     * Set during the rewrite, so a nested callback only moves the cursor to the end instead of
     * formatting again.
     */
    public boolean updating;

    public PriceTextWatcher2(CreateCoWorkerFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        String priceWord;
        String currency = "تومان";

        if (updating) {
            activity.binding.rentEditText.setSelection(editable.length());
            return;
        }

        // Check Length Before Formatting
        if (editable.toString().length() == 0 || editable.toString().length() > 15) {
            // Empty text, or more than 15 characters counting commas, only clears the words label.
            activity.binding.rentPriceToWordTextView.setText("");
            return;
        }

        updating = true;
        String userInput = editable.toString().replace(",", "");

        // ---- Text Format
        priceWord = DecimalFormatter.formatDecimal(userInput, currency);
        activity.binding.rentPriceToWordTextView.setText(priceWord);

        // ---- Number Format
        String priceNumber = String.format(Locale.ENGLISH, "%,d", Long.parseLong(userInput));
        // For example, "2500000" becomes "2,500,000"; Locale.ENGLISH keeps Latin digits and comma
        // separators whatever the device locale.
        activity.binding.rentEditText.setText(priceNumber);

        updating = false;
    }
}
