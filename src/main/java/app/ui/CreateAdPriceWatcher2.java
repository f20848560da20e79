/*
 * Formats the price field of the ad form with thousands separators as the user types, and shows
 * the amount in words beside it.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateAdActivity;

import java.util.Locale;

public
class CreateAdPriceWatcher2 implements TextWatcher {
	public final CreateAdActivity activity;
	// set while the watcher rewrites the text itself, to skip the re-entrant call
	public boolean updating;

	public CreateAdPriceWatcher2(CreateAdActivity createAdActivity) {
		this.activity = createAdActivity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// This call comes from the setText below; it only moves the caret to the end of the
		// reformatted text.
		if (updating) {
			activity.binding.floorQuantityEditText.setSelection(editable.length());
			return;
		}
		// The 15-character cap counts the commas too, e.g. "1234567" becomes "1,234,567"; an empty
		// or longer text clears the words instead.
		if (editable.toString().length() != 0 && editable.toString().length() <= 15) {
			updating = true;
			String digits = editable.toString().replace(",", "");
			String words = DecimalFormatter.formatDecimal(digits, "تومان");
			activity.binding.mediaTextView1.setText(words);
			String formatted = String.format(Locale.ENGLISH, "%,d", Long.valueOf(Long.parseLong(digits)));
			activity.binding.floorQuantityEditText.setText(formatted);
			updating = false;
			return;
		}
		activity.binding.mediaTextView1.setText("");
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	}
}
