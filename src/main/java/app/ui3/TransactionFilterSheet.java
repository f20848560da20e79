/*
 * Bottom sheet for choosing a transaction type on an EstateFilter. onCreateView checks the chip
 * that matches the filter's transactionType and records its index: SALE, RENT, PRESELL and
 * PARTNERSHIP are indices 0 to 3. It gives each chip a ClickDispatcher with its index and wires
 * the action button and logo to SheetClickListener with codes 0 and 1. The filter must come
 * through the two-argument constructor, whose context argument is not stored; a no-argument
 * instance dismisses itself.
 */
package app.ui3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.EstateActionsBaseBinding;
import app.model2.EstateFilter;
import app.ui2.ClickDispatcher;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.R;

public class TransactionFilterSheet extends BottomSheetDialogFragment {
    public EstateFilter filter;
    public EstateActionsBaseBinding binding;
    public Chip[] chips;
    public String selectedType;
    public FilterListener listener;
    /**
     * -1 when no type is set, otherwise 0 to 3 in chips order; an unrecognized type checks no chip
     * and leaves this value unchanged.
     */
    public int selectedIndex;

    public TransactionFilterSheet() {
    }

    public TransactionFilterSheet(Context context, EstateFilter filter) {
        this.filter = filter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is DialogFragment.STYLE_NORMAL, combined with the custom bottom sheet theme.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (filter == null) {
            // Recreated by the framework without its filter, so there is nothing to show.
            dismiss();
            return null;
        }
        inflater.inflate(R.layout.bottom_sheet_transaction_filter,null);
        binding = EstateActionsBaseBinding.inflate(inflater,null,false);
        // The array reverses the binding's chip names, so chips[0] is fourthChip and stands for
        // SALE.
        chips = new Chip[]{binding.fourthChip,binding.thirdChip,binding.secondChip,binding.firstChip};

        selectedType = filter.transactionType;

        if(selectedType == null) {
            selectedIndex = -1;
            chips[0].setChecked(false);
            chips[1].setChecked(false);
            chips[2].setChecked(false);
            chips[3].setChecked(false);
        }
        else {
            if (selectedType.equals("SALE")) {
                chips[0].setChecked(true);
                selectedIndex = 0;
            } else if (selectedType.equals("RENT")) {
                chips[1].setChecked(true);
                selectedIndex = 1;
            } else if (selectedType.equals("PRESELL")) {
                chips[2].setChecked(true);
                selectedIndex = 2;
            } else if (selectedType.equals("PARTNERSHIP")) {
                chips[3].setChecked(true);
                selectedIndex = 3;
            }
        }

        for (int i = 0; i < chips.length; i++) {
            // Each listener gets the chip's array index, the same numbering that selectedIndex
            // uses.
            chips[i].setOnClickListener(new ClickDispatcher(this, i));
        }

        binding.actionButton.setOnClickListener(new SheetClickListener(this, 0));
        binding.logoImage.setOnClickListener(new SheetClickListener(this, 1));

        return binding.getRoot();
    }

    public interface FilterListener{
        void onFilterSelected(EstateFilter filter);
    }

}
