/*
 * A bottom sheet for choosing a transaction type from four chips. The chip that matches
 * filter.transactionType is checked first. selectedIndex and selectedType hold the choice, and
 * TransactionFilterClickListener writes selectedType back into the same filter object. Each chip
 * is wired to a ClickDispatcher with its index. The action button applies the choice with code 0,
 * and the logo image closes the sheet with code 1. A recreated sheet without a filter closes
 * itself.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.EstateActionsBaseBinding;
import app.model2.CustomerFilter;
import app.ui2.ClickDispatcher;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.R;

public class TransactionTypeFilterSheet extends BottomSheetDialogFragment {

    public EstateActionsBaseBinding binding;
    public Chip[] chips;
    public int selectedIndex;
    public String selectedType;
    /**
     * The caller's object. The apply click changes it in place instead of making a copy.
     */
    public CustomerFilter filter;

    /**
     * Listener interface for notifying parent of filter updates.
     */
    public interface TransactionFilterListener {
    }

    public TransactionFilterListener transactionFilterListener;


    public TransactionTypeFilterSheet() {
    }

    public TransactionTypeFilterSheet(CustomerFilter filter) {
        this.filter = filter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (filter == null) {
            // Recreated by the framework without its filter, so there is nothing to show.
            dismiss();
            return null;
        }
        inflater.inflate(R.layout.bottom_sheet_transaction_filter, null);
        binding = (EstateActionsBaseBinding) DataBindingUtil.inflate(inflater,
                R.layout.bottom_sheet_transaction_filter, null, false);
        // Array position is the index used below: 0 is SALE, 1 is RENT, 2 is PRESELL and 3 is
        // PARTNERSHIP, in reverse of the binding's chip names.
        chips = new Chip[]{binding.fourthChip, binding.thirdChip, binding.secondChip, binding.firstChip};

        selectedType = filter.transactionType;
        // A null type means nothing is chosen: all four chips are cleared and the index is -1.
        if (selectedType == null) {
            selectedIndex = -1;
            chips[0].setChecked(false);
            chips[1].setChecked(false);
            chips[2].setChecked(false);
            chips[3].setChecked(false);
        } else if (selectedType.equals("SALE")) {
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
            // Any other string matches no branch, so no chip is checked and selectedIndex keeps
            // its earlier value.
            selectedIndex = 3;
        }

        for (int i = 0; i < chips.length; i++) {
            // Each chip's dispatcher gets its array position, so clicks report indexes that line
            // up with the type mapping above.
            chips[i].setOnClickListener(new ClickDispatcher(this, i));
        }
        // Code 0 applies the choice to the filter and notifies the listener. Code 1 on the logo
        // only dismisses.
        binding.actionButton.setOnClickListener(new TransactionFilterClickListener(this, 0));
        binding.logoImage.setOnClickListener(new TransactionFilterClickListener(this, 1));
        return binding.getRoot();
    }

}
