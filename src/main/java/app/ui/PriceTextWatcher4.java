/*
 * Writes a comma-grouped copy of the typed number into floorNumberEditText and a price wording
 * into textView2, with a flag so its own edits don't reformat again.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateAdActivity;

import java.util.Locale;

public class PriceTextWatcher4 implements TextWatcher {
    /**
     * True while this method rewrites the field, so the nested call that setText raises only moves
     * the cursor to the end.
     */
    public boolean formatting;
    public final CreateAdActivity activity;

    public PriceTextWatcher4(CreateAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (this.formatting) {
            this.activity.binding.floorNumberEditText.setSelection(editable.length());
        } else {
            // Empty input or more than 15 characters clears the label and leaves the field as
            // typed.
            if (editable.toString().length() == 0 || editable.toString().length() > 15) {
                this.activity.binding.textView2.setText("");
                return;
            }
            this.formatting = true;
            String replace = editable.toString().replace(",", "");
            this.activity.binding.textView2.setText(DecimalFormatter.formatDecimal(replace, "تومان"));
            // Commas are stripped and then re-added; for example, "1234,567" becomes "1,234,567".
            // Locale.ENGLISH keeps ASCII digits and comma separators.
            this.activity.binding.floorNumberEditText.setText(String.format(Locale.ENGLISH, "%,d", Long.valueOf(Long.parseLong(replace))));
            this.formatting = false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
