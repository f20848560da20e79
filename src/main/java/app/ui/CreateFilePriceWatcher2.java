/*
 * Formats the amount typed into bankNameEditText with thousands separators and writes the
 * DecimalFormatter result, with a unit label, into statusTextView. The updating flag marks the
 * watcher's own setText, so the nested callback only moves the cursor to the end instead of
 * formatting again.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateFileActivity;

import java.util.Locale;

public class CreateFilePriceWatcher2 implements TextWatcher {

    public final CreateFileActivity activity;
    public boolean updating;

    public CreateFilePriceWatcher2(CreateFileActivity createFileActivity) {
        activity = createFileActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        if (updating){
            activity.binding.bankNameEditText.setSelection(editable.length());
            return;
        }

        // Empty text, or more than 15 characters, clears statusTextView and leaves the field
        // untouched. The cap keeps the digits within long range for parseLong.
        if (editable.toString().length() == 0 || editable.toString().length() > 15){
            activity.binding.statusTextView.setText("");
            return;
        }

        updating = true;
        String originalString = editable.toString();
        // Commas from the previous pass are stripped before parsing: "12,500" becomes "12500" and
        // is written back as "12,500".
        originalString = originalString.replace(",","");
        String dec_str = DecimalFormatter.formatDecimal(originalString, "تومان");
        activity.binding.statusTextView.setText(dec_str);
        // Locale.ENGLISH fixes the grouping mark to a comma with Western digits, which matches the
        // replace above.
        String result = String.format(Locale.ENGLISH,"%,d", Long.parseLong(originalString));
        activity.binding.bankNameEditText.setText(result);
        updating = false;
    }
}
