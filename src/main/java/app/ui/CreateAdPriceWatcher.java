/*
 * Watches the ad price field, regrouping the typed digits with commas and showing
 * DecimalFormatter's toman-labelled text in a separate label.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateAdActivity;

import java.util.Locale;

public class CreateAdPriceWatcher implements TextWatcher {
    public final CreateAdActivity f;
    // Set while the watcher rewrites the text itself, to skip re-formatting.
    public boolean formatting = false;

    public CreateAdPriceWatcher(CreateAdActivity activity) {
        f = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The setText below re-enters this method. The flag stops that recursion, and the second
        // pass only moves the cursor to the end.
        if (formatting) {
            f.binding.editText9.setSelection(editable.length());
            return;
        }

        // Handles 1 to 15 characters, commas included. For example, "1234567" becomes digits
        // 1234567, which is shown back as "1,234,567". Empty or longer text only clears the label.
        if (editable.toString().length() != 0 && editable.toString().length() <= 15) {
            formatting = true;
            String s = editable.toString();
            String s2 = s.replace(",", "");
            String priceString = DecimalFormatter.formatDecimal(s2, "تومان");
            f.binding.durationTextView2.setText(priceString);
            String decimalString = String.format(Locale.ENGLISH, "%,d", Long.parseLong(s2));
            f.binding.editText9.setText(decimalString);
            formatting = false;
        } else {
            f.binding.durationTextView2.setText("");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }
}
