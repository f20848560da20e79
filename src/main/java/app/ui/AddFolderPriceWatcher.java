/*
 * Keeps a numeric amount field grouped with commas as the user types and shows DecimalFormatter's
 * rendering of the amount, with a unit label, in ownerTextView7. Each edit first clears two error
 * hints.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.AddFolderActivity;

import java.util.Locale;

public class AddFolderPriceWatcher implements TextWatcher {
    public final AddFolderActivity activity;
    public boolean updating;
    public AddFolderPriceWatcher(AddFolderActivity activity) {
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
        activity.binding.ownerPhoneLayout.setError(null);
        activity.binding.maxCreditLayout.setError(null);
        // The setText below re-enters this method, and while updating is set that nested call only
        // moves the cursor to the end.
        if (updating) {
            activity.binding.ownerPhoneEdit.setSelection(s.length());
            return;
        }
        // Over 15 characters clears the label without reformatting; 999,999,999,999 is exactly 15
        // characters and still passes.
        if (s.toString().length() == 0 || s.toString().length() > 15) {
            activity.binding.ownerTextView7.setText("");
            return;
        }
        updating = true;
        String priceString = s.toString().replace(",", "");
        String text = DecimalFormatter.formatDecimal(priceString,"تومان");
        activity.binding.ownerTextView7.setText(text);
        // Example: 1234567 becomes 1,234,567; Locale.ENGLISH keeps Latin digits and comma
        // separators on any device locale.
        priceString = String.format(Locale.ENGLISH, "%,d", Long.parseLong(priceString));
        activity.binding.ownerPhoneEdit.setText(priceString);
        updating = false;
    }

}
