/*
 * Formats the mortgage amount in CreateCoWorkerFileActivity. Each change writes the value, with a
 * unit suffix, to mortgageToWordTextView and rewrites mortgageEditText with thousands separators.
 * isFormatting marks the re-entrant callback caused by that rewrite, which only moves the cursor.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateCoWorkerFileActivity;

import java.util.Locale;

public class PriceFormatWatcher implements TextWatcher {

    public final CreateCoWorkerFileActivity activity;
    public boolean isFormatting;

    public PriceFormatWatcher(CreateCoWorkerFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {

        // Reached from the setText below: the cursor goes to the end of the rewritten text and
        // nothing is reformatted.
        if (isFormatting) {
            activity.binding.mortgageEditText.setSelection(editable.length());
            return;
        }

        // Text that is empty or longer than 15 characters only clears the words label; the field
        // keeps its content unchanged.
        if (editable.toString().length() == 0 || editable.toString().length() > 15) {
            activity.binding.mortgageToWordTextView.setText("");
            return;
        }
        // Set before setText, because setText calls this method again synchronously.
        isFormatting = true;

        String mortgagePrice = editable.toString().replace(",", "");
        String persianLabel = DecimalFormatter.formatDecimal(mortgagePrice, "تومان");
        activity.binding.mortgageToWordTextView.setText(persianLabel);

        // Only digits may remain after the commas are removed, or parseLong throws. For example,
        // "50000000" is shown as "50,000,000".
        long parsed2 = Long.parseLong(mortgagePrice);
        String commaSeparated = String.format(Locale.ENGLISH, "%,d", parsed2);
        activity.binding.mortgageEditText.setText(commaSeparated);

        isFormatting = false;
    }
}
