/*
 * Reformats postalCodeEditText's numeric entry as the user types. Commas are stripped, the text
 * DecimalFormatter.formatDecimal builds from the digits goes into postalCodeLabelTextView, and the
 * digits are written back with thousands separators. The isUpdating flag lets the re-entrant call
 * that this write-back triggers just move the cursor to the end.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateFileActivity;

import java.util.Locale;

public class CreateFilePriceWatcher implements TextWatcher {

    public final CreateFileActivity activity;
    public boolean isUpdating = false;

    public CreateFilePriceWatcher(CreateFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isUpdating) {
            activity.binding.postalCodeEditText.setSelection(s.length());
            return;
        }

        // Empty text, or more than 15 characters with separators included, clears the label and
        // skips formatting.
        if (s.toString().length() == 0 || s.toString().length() > 15) {
            activity.binding.postalCodeLabelTextView.setText("");
            return;
        }

        isUpdating = true;

        String cleanString = s.toString().replace(",", "");
        String annotationText = DecimalFormatter.formatDecimal(cleanString, "تومان");
        activity.binding.postalCodeLabelTextView.setText(annotationText);

        // محاسبه مجدد برای قرار دادن ویرگول در متن ورودی
        String formattedText = String.format(Locale.ENGLISH, "%,d", Long.parseLong(cleanString));
        activity.binding.postalCodeEditText.setText(formattedText);

        isUpdating = false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No-op
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // No-op
    }
}
