/*
 * Reformats a numeric entry as the user types. After each edit it strips commas, shows the text
 * that DecimalFormatter.formatDecimal builds from the digits in documentTextView27, and writes the
 * digits back into minCreditEdit with thousands separators. The isUpdating flag marks that
 * write-back, so the re-entrant afterTextChanged it triggers only moves the cursor to the end.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.AddFolderActivity;

import java.util.Locale;

public class AddFolderPriceWatcher2 implements TextWatcher {

    public final AddFolderActivity activity;
    /**
     * True only while afterTextChanged is writing formatted text back, so the nested callback
     * skips reformatting.
     */
    public boolean isUpdating = false;

    public AddFolderPriceWatcher2(AddFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.binding.minCreditLayout.setError(null);
        activity.binding.maxBudgetLayout.setError(null);

        if (isUpdating) {
            activity.binding.minCreditEdit.setSelection(s.length());
            return;
        }

        // Empty text, or more than 15 characters with separators counted, clears the annotation
        // and leaves the entry as typed.
        if (s.toString().length() == 0 || s.toString().length() > 15) {
            activity.binding.documentTextView27.setText("");
            return;
        }

        isUpdating = true;

        // Separators from the previous pass are removed so Long.parseLong below sees digits only;
        // e.g. "1,234,567" becomes "1234567" and is written back as "1,234,567".
        String cleanString = s.toString().replace(",", "");
        String annotationText = DecimalFormatter.formatDecimal(cleanString, "تومان");
        activity.binding.documentTextView27.setText(annotationText);

        // محاسبه مجدد برای قرار دادن ویرگول در متن ورودی
        String formattedText = String.format(Locale.ENGLISH, "%,d", Long.parseLong(cleanString));
        activity.binding.minCreditEdit.setText(formattedText);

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
