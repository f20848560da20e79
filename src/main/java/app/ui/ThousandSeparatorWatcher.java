/*
 * Formats a credit amount typed in AddFolderActivity. Each edit clears two field errors, writes a
 * worded price into minCreditLabel and rewrites maxCreditEdit with comma grouping.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.AddFolderActivity;

import java.util.Locale;

public class ThousandSeparatorWatcher implements TextWatcher {

    /**
     * True only between the two assignments inside afterTextChanged, while the field is being
     * rewritten.
     */
    public boolean ignoreChanges; // flag to prevent recursive calls
    public final AddFolderActivity activity;

    public ThousandSeparatorWatcher(AddFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.binding.maxCreditLayout.setError(null);
        activity.binding.ownerPhoneLayout.setError(null);
        if (ignoreChanges) {
            activity.binding.maxCreditEdit.setSelection(editable.length());
            return;
        }

        // Text that is empty or longer than 15 characters, commas included, clears the label and
        // is left as typed, which keeps the digits far below the long limit.
        if (editable.toString().length() == 0 || editable.toString().length() > 15) {
            activity.binding.minCreditLabel.setText("");
            return;
        }

        ignoreChanges = true;
        String cleanString = editable.toString().replace(",", "");
        String textPrice = DecimalFormatter.formatDecimal(cleanString, "تومان");
        activity.binding.minCreditLabel.setText(textPrice);

        // parseLong needs the comma-free text to be digits only; input 1234567 becomes 1,234,567.
        String separatedPriceString = String.format(Locale.ENGLISH, "%,d", Long.parseLong(cleanString));
        activity.binding.maxCreditEdit.setText(separatedPriceString);

        ignoreChanges = false;

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
