/*
 * Formats the price field of the create-customer form with thousands separators and writes the
 * amount in words into seventhTextView. Every call first clears the errors on twelfthInputLayout
 * and sixthInputLayout, so any edit removes a validation error already shown. Rewriting the field
 * re-enters this method, and while updating is true that re-entry only moves the cursor to the
 * end.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateCustomerActivity;

import java.util.Locale;

public class CustomerPriceTextWatcher implements TextWatcher {

    public final CreateCustomerActivity activity;
    // set while the field is being reformatted, so the resulting callback only moves the cursor
    public boolean updating;

    public CustomerPriceTextWatcher(CreateCustomerActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        this.activity.binding.twelfthInputLayout.setError(null);
        this.activity.binding.sixthInputLayout.setError(null);
        if (this.updating) {
            this.activity.binding.twelfthEditText.setSelection(s.length());
        } else if (s.toString().length() == 0 || s.toString().length() > 15) {
            this.activity.binding.seventhTextView.setText("");
        } else {
            this.updating = true;
            String replace = s.toString().replace(",", "");
            this.activity.binding.seventhTextView.setText(DecimalFormatter.formatDecimal(replace, "تومان"));
            // Formatting with the English locale makes the separator a comma, which the replace
            // above strips on the next pass. For example, "1500000" is shown as "1,500,000".
            this.activity.binding.twelfthEditText.setText(String.format(Locale.ENGLISH, "%,d", Long.valueOf(Long.parseLong(replace))));
            this.updating = false;
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
