/*
 * Shows a phone number on a button in a bottom sheet. The number comes through the constructor;
 * the no-argument one, used on recreation, leaves it null and the sheet dismisses itself. The
 * close image and the number button get PhoneDialClickListener with actions 0 and 1, and each
 * listener holds this sheet.
 */
package app.ui3;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.PhoneNumberCardBaseBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.vallatia.amlakplus.R;

public class ShowNumberSheet2 extends BottomSheetDialogFragment {

    public String number;

    public ShowNumberSheet2() {
    }

    public ShowNumberSheet2(String number) {
        this.number = number;
    }

    public PhoneNumberCardBaseBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied in onCreate, before the dialog exists.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (number == null) {
            // Recreated by the framework without its number, so there is nothing to show.
            dismiss();
            return null;
        }
        inflater.inflate(R.layout.bottom_sheet_show_number, null);

        // Inflated with no parent; the root is attached when the sheet adds the returned view to
        // its container.
        binding = PhoneNumberCardBaseBinding.inflate(inflater, null, false);
        binding.phoneNumberButton.setText(number);

        binding.closeImage.setOnClickListener(new PhoneDialClickListener(this,0));


        binding.phoneNumberButton.setOnClickListener(new PhoneDialClickListener(this,1));

        return binding.getRoot();
    }

}
