/*
 * Reformats the max budget field as the user types. It inserts thousands separators into
 * maxBudgetEdit and shows the DecimalFormatter result, with a unit label, in maxBudgetTextView.
 * The updating flag guards against the nested afterTextChanged call that its own setText triggers.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.AddFolderActivity;

import java.util.Locale;

public class AddFolderPriceWatcher3 implements TextWatcher {

    public final AddFolderActivity activity;
    /**
     * True only while afterTextChanged is rewriting the field, so the nested callback just moves
     * the cursor to the end.
     */
    public boolean updating;

    public AddFolderPriceWatcher3(AddFolderActivity addFolderActivity) {
        activity = addFolderActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // These errors are cleared on every change, including the nested call made by the setText
        // below.
        activity.binding.maxBudgetLayout.setError(null);
        activity.binding.minCreditLayout.setError(null);

        if (updating){
            activity.binding.maxBudgetEdit.setSelection(editable.length());
            return;
        }

        // Empty input, or more than 15 characters including commas, clears the text view and
        // leaves the field as typed. The cap keeps the digits within long range for parseLong.
        if (editable.toString().length() == 0 || editable.toString().length() > 15){
            activity.binding.maxBudgetTextView.setText("");
            return;
        }

        updating = true;
        String originalString = editable.toString();
        originalString = originalString.replace(",","");
        String dec_str = DecimalFormatter.formatDecimal(originalString, "تومان");
        activity.binding.maxBudgetTextView.setText(dec_str);
        // Example: "1234567" becomes "1,234,567"; the next edit arrives as "1,234,5678" and is
        // stripped back to digits above.
        String result = String.format(Locale.ENGLISH,"%,d", Long.parseLong(originalString));
        activity.binding.maxBudgetEdit.setText(result);
        updating = false;
    }
}
