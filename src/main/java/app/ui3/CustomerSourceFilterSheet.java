/*
 * A bottom sheet for choosing a customer source from three chips. The chip that matches
 * filter.from is checked first. The chip index and source string are kept in selectedIndex and
 * selectedSource. Each chip is wired to a ClickDispatcher with its index, and the action button
 * and icon are wired to ApplyClickListener with codes 0 and 1. A recreated sheet without a filter
 * closes itself.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.ConstraintChipsBinding;
import app.model2.CustomerFilter;
import app.ui2.ClickDispatcher;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.R;

public class CustomerSourceFilterSheet extends BottomSheetDialogFragment {

    public ConstraintChipsBinding binding;
    public Chip[] chips;
    public int selectedIndex;
    public String selectedSource;
    /**
     * The caller's filter object. Its from value sets the starting chip.
     */
    public CustomerFilter filter;

    public interface CustomerFilterListener {
    }

    public CustomerFilterListener listener;


    public CustomerSourceFilterSheet() {
    }

    public CustomerSourceFilterSheet(CustomerFilter filter) {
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
        binding = (ConstraintChipsBinding) DataBindingUtil.inflate(inflater,
                R.layout.bottom_sheet_customer_source_filter, null, false);
        // Array position is the index used everywhere here: 0 is MY_CUSTOMERS, 1 is
        // SHARE_CUSTOMERS and 2 is ALL_CUSTOMERS, in reverse of the binding's chip names.
        chips = new Chip[]{binding.thirdChip, binding.secondChip, binding.firstChip};

        selectedSource = filter.from;
        // A null source means no choice: no chip is checked and the index is -1.
        if (selectedSource == null) {
            selectedIndex = -1;
            chips[0].setChecked(false);
            chips[1].setChecked(false);
            chips[2].setChecked(false);

        } else if (selectedSource.equals("MY_CUSTOMERS")) {
            chips[0].setChecked(true);
            selectedIndex = 0;
        } else if (selectedSource.equals("SHARE_CUSTOMERS")) {
            chips[1].setChecked(true);
            selectedIndex = 1;
        } else if (selectedSource.equals("ALL_CUSTOMERS")) {
            chips[2].setChecked(true);
            // A source string outside these three matches no branch, so no chip is checked and
            // selectedIndex keeps whatever value it already had.
            selectedIndex = 2;
        }

        for (int i = 0; i < chips.length; i++) {
            // Each dispatcher gets the chip's array position, so a click reports the same index
            // the mapping above uses.
            chips[i].setOnClickListener(new ClickDispatcher(this, i));
        }
        // Code 0 on the action button and 1 on the icon choose the listener's two actions.
        binding.actionButton.setOnClickListener(new ApplyClickListener(this, 0));
        binding.iconImage.setOnClickListener(new ApplyClickListener(this, 1));
        return binding.getRoot();
    }

}
