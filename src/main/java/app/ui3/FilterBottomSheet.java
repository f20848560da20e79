/*
 * Shows a bottom sheet with five chips for choosing a file source filter, plus apply and close
 * controls. A non-null selectedFilter string given to the constructor checks the matching chip and
 * sets selectedIndex. Each chip's clicks go to a ClickDispatcher carrying its index, and the apply
 * and close controls use SheetClickListener2 with modes 0 and 1. filterListener must be set before
 * the view is created, or the sheet dismisses itself.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.FilterBindingBase;
import app.ui2.ClickDispatcher;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.R;

public class FilterBottomSheet extends BottomSheetDialogFragment {

    /**
     * Positions match selectedIndex: 0 plusAds, 1 fileBook, 2 coworkerSharing, 3 all, 4 plusFiles.
     */
    public Chip[] chips;
    public String selectedFilter = null;
    /**
     * -1 means no chip is selected; it also stays -1 when selectedFilter is not one of the five
     * known strings.
     */
    public int selectedIndex = -1;
    public FilterChangeListener filterListener;
    public FilterBindingBase binding;

    public FilterBottomSheet() {
    }

    public FilterBottomSheet(String selectedFilter) {
        super();
        this.selectedFilter = selectedFilter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (filterListener == null) {
            // Recreated by the framework without its listener, so there is nothing to show.
            dismiss();
            return null;
        }

        inflater.inflate(R.layout.bottom_sheet_transaction_filter, null);

        binding = (FilterBindingBase) DataBindingUtil.inflate(inflater,
                R.layout.bottom_sheet_customer_file_source_filter, null, false);
        chips = new Chip[]{binding.plusAdsChip, binding.fileBookChip, binding.coworkerSharingChip, binding.allChip, binding.plusFilesChip};

        // With no preset filter every chip is unchecked; an unknown string matches no branch and
        // leaves the chips as inflated.
        if (selectedFilter == null) {
            for (int i = 0; i < chips.length; i++) {
                chips[i].setChecked(false);
            }
        } else if (selectedFilter.equals("SHARE_ESTATES")) {
            selectedIndex = 0;
            binding.plusAdsChip.setChecked(true);
        } else if (selectedFilter.equals("MY_ESTATES")) {
            selectedIndex = 1;
            binding.fileBookChip.setChecked(true);
        } else if (selectedFilter.equals("SHARE_ESTATES_IN_REAL_ESTATE")) {
            selectedIndex = 2;
            binding.coworkerSharingChip.setChecked(true);
        } else if (selectedFilter.equals("ALL_ESTATES")) {
            selectedIndex = 3;
            binding.allChip.setChecked(true);
        } else if (selectedFilter.equals("FILING")) {
            selectedIndex = 4;
            binding.plusFilesChip.setChecked(true);
        }

        // A chip's position in chips is the index its ClickDispatcher receives.
        for (int i = 0; i < chips.length; i++) {
            chips[i].setOnClickListener(new ClickDispatcher(this, i));
        }

        binding.applyButton.setOnClickListener(new SheetClickListener2(this, 0));

        binding.closeImageView.setOnClickListener(new SheetClickListener2(this, 1));
        return binding.getRoot();
    }

    public interface FilterChangeListener {
    }
}
