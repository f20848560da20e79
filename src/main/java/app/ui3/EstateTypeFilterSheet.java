/*
 * Shows a bottom sheet where one estate type is picked from four chips for an EstateFilter.
 * onCreateView hides chips that do not fit the filter's transaction type and checks the chip
 * matching the current estate type. Each chip is wired to onChipSelected, which keeps
 * selectedIndex and selectedType in step. The filter is written only when the action button's
 * EstateTypeClickListener copies selectedType into it and calls the listener.
 */
package app.ui3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.R;

import app.databinding.EstateFilterBaseBinding;
import app.model2.EstateFilter;

public class EstateTypeFilterSheet extends BottomSheetDialogFragment {

    /**
     * Must be set by the caller before the action button is pressed, because
     * EstateTypeClickListener calls it without a null check.
     */
    public FilterSelectionListener listener;

    public EstateFilter filter;
    public String selectedType;
    public EstateFilterBaseBinding binding;
    /**
     * The array index, not the binding field name, defines the type: 0 APARTMENT, 1
     * COMMERCIAL_OFFICE, 2 VILLA, 3 EARTH. Both the initial check and onChipSelected rely on this
     * order.
     */
    public Chip[] chips;
    /**
     * -1 means no chip is checked.
     */
    public int selectedIndex;

    public EstateTypeFilterSheet() {
    }

    public EstateTypeFilterSheet(Context context, EstateFilter filter) {
        this.filter = filter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (filter == null) {
            // Recreated by the framework without a filter, so there is nothing to show.
            dismiss();
            return null;
        }
        inflater.inflate(R.layout.bottom_sheet_estate_type_filter, null);

        binding = (EstateFilterBaseBinding) DataBindingUtil.inflate(inflater,
                R.layout.bottom_sheet_estate_type_filter, null, false);
        // The order first, third, fourth, second fixes which chip stands for which index.
        chips = new Chip[]{
                binding.firstChip,
                binding.thirdChip,
                binding.fourthChip,
                binding.secondChip
        };

        // The deal type decides which estate types can be chosen
        if (filter.transactionType == null) {
            // The sheet is dismissed, but the view is still built and returned below.
            dismiss();
        } else {
            if (filter.transactionType.equals("SALE")) {
                chips[0].setVisibility(View.VISIBLE);
                chips[1].setVisibility(View.VISIBLE);
                chips[2].setVisibility(View.VISIBLE);
                chips[3].setVisibility(View.VISIBLE);
            } else if (filter.transactionType.equals("RENT")) {
                // RENT hides only index 3 (EARTH), PRESELL hides VILLA and EARTH, and PARTNERSHIP
                // hides APARTMENT and COMMERCIAL_OFFICE. Any other transaction type leaves the
                // layout's default visibility.
                chips[3].setVisibility(View.GONE);
            } else if (filter.transactionType.equals("PRESELL")) {
                chips[2].setVisibility(View.GONE);
                chips[3].setVisibility(View.GONE);
            } else if (filter.transactionType.equals("PARTNERSHIP")) {
                chips[0].setVisibility(View.GONE);
                chips[1].setVisibility(View.GONE);
            }
        }
        selectedType = filter.estateType;
        if (selectedType == null) {
            chips[0].setChecked(false);
            chips[1].setChecked(false);
            chips[2].setChecked(false);
            chips[3].setChecked(false);
            selectedIndex = -1;
        } else {
            if (selectedType.equals("APARTMENT")) {
                chips[0].setChecked(true);
                selectedIndex = 0;
            } else if (selectedType.equals("COMMERCIAL_OFFICE")) {
                chips[1].setChecked(true);
                selectedIndex = 1;
            } else if (selectedType.equals("VILLA")) {
                chips[2].setChecked(true);
                selectedIndex = 2;
            } else if (selectedType.equals("EARTH")) {
                chips[3].setChecked(true);
                selectedIndex = 3;
            }
        }
        for (int i = 0; i < chips.length; i++) {
            final int index = i;
            chips[i].setOnClickListener(v -> onChipSelected(index));
        }
        binding.logoImage.setOnClickListener(new EstateTypeClickListener(this,0));
        binding.actionButton.setOnClickListener(new EstateTypeClickListener(this,1));

        return binding.getRoot();
    }

    /**
     * Keeps the chips single-choice by hand: the previous chip is unchecked before the new one is
     * checked. For example, with APARTMENT at index 0 selected, tapping index 2 unchecks chips[0],
     * checks chips[2] and sets selectedType to VILLA.
     */
    private void onChipSelected(int index) {
        if (selectedIndex == -1) {
            selectedIndex = index;
            chips[selectedIndex].setChecked(true);
        } else {
            chips[selectedIndex].setChecked(false);
            selectedIndex = index;
            chips[selectedIndex].setChecked(true);
        }

        if (index == 0) {
            selectedType = "APARTMENT";
        } else if (index == 1) {
            selectedType = "COMMERCIAL_OFFICE";
        } else if (index == 2) {
            selectedType = "VILLA";
        } else {
            // Any index other than 0 to 2 falls through to here, so index 3 maps to EARTH.
            selectedType = "EARTH";
        }
    }

    public interface FilterSelectionListener {
        void onFilterSelected(EstateFilter filter);
    }
}
