/*
 * Handles the clicks on the updated-files screen, where the action code chosen at construction
 * either opens a filter sheet or clears one filter. Opening actions flip the matching chip's
 * checked state, check any precondition the sheet needs, and attach a listener built from the
 * fragment and the sheet. Clearing actions reset fields on the shared currentFilter, then refresh
 * the chips with updateFilterChips and reload with loadFiles, in that order, so the chips and the
 * list follow the same filter.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.view.UpdatedFileFragment;

import app.model2.EstateFilter;
import app.ui3.AreaFilterSheet;
import app.ui3.EstateTypeFilterSheet;
import app.ui3.PriceFilterSheet;
import app.ui3.RegionFilterSheet;
import app.ui3.SearchFilterSheet;
import app.ui3.SearchHistoryDialog;
import app.ui3.TransactionFilterSheet;

import java.util.List;

public final class UpdatedFileClickListener implements View.OnClickListener {
    // identifies which view of the fragment was clicked
    public final int action;
    public final UpdatedFileFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Going back goes through the activity's onBackPressed, so the back stack decides
                // where it lands.
                androidx.fragment.app.Fragment fragment = this.fragment;
                fragment.getActivity().onBackPressed();
                return;
            }
            case 1: {
                UpdatedFileFragment fragment = this.fragment;
                // The chip's checked state is flipped on every tap, whether or not the sheet then
                // opens.
                if (fragment.binding.thirdChip.isChecked()) {
                    fragment.binding.thirdChip.setChecked(false);
                } else {
                    fragment.binding.thirdChip.setChecked(true);
                }
                // Until the fragment's regions are loaded, a long toast is shown in place of the
                // sheet.
                if (fragment.regions == null) {
                    Toast.makeText(fragment.getContext(), "عدم بارگذاری مناطق در دسترس شما", 1).show();
                } else {
                    // The same RegionPickerListener type also serves the region sheet and the
                    // search history dialog, each time with its own sheet.
                    SearchFilterSheet searchFilterSheet = new SearchFilterSheet(fragment.requireContext(), fragment.currentFilter, fragment.regions, false);
                    searchFilterSheet.filterListener = new RegionPickerListener(fragment, searchFilterSheet);
                    searchFilterSheet.show();
                }
                return;
            }
            case 2: {
                UpdatedFileFragment fragment = this.fragment;
                if (fragment.binding.fifthChip.isChecked()) {
                    fragment.binding.fifthChip.setChecked(false);
                } else {
                    fragment.binding.fifthChip.setChecked(true);
                }
                List<Region> regions = fragment.regions;
                if (regions == null) {
                    Toast.makeText(fragment.getContext(), "عدم بارگذاری مناطق در دسترس شما", 1).show();
                } else {
                    // The region sheet starts from the region ids already in the filter and is
                    // shown in the child fragment manager.
                    RegionFilterSheet regionFilterSheet = new RegionFilterSheet(regions, fragment.currentFilter.regionIds);
                    regionFilterSheet.listener = new RegionPickerListener(fragment, regionFilterSheet);
                    regionFilterSheet.show(fragment.getChildFragmentManager(), "");
                }
                return;
            }
            case 3: {
                UpdatedFileFragment fragment = this.fragment;
                // Nulling regionIds removes the region filter, and the fragment's region selection
                // is cleared with it.
                fragment.currentFilter.regionIds = null;
                fragment.clearRegionSelection();
                fragment.updateFilterChips();
                fragment.loadFiles();
                return;
            }
            case 4: {
                UpdatedFileFragment fragment = this.fragment;
                // Resets the whole filter through clear() and empties the search text before the
                // reload.
                fragment.currentFilter.clear();
                fragment.binding.searchEditText.setText("");
                fragment.clearRegionSelection();
                fragment.updateFilterChips();
                fragment.loadFiles();
                return;
            }
            case 5: {
                UpdatedFileFragment fragment = this.fragment;
                if (fragment.binding.fourthChip.isChecked()) {
                    fragment.binding.fourthChip.setChecked(false);
                } else {
                    fragment.binding.fourthChip.setChecked(true);
                }
                EstateFilter currentFilter = fragment.currentFilter;
                // The price sheet opens only once a transaction type is chosen; without one, a
                // long toast appears instead.
                if (currentFilter.transactionType == null) {
                    Toast.makeText(fragment.getContext(), "ابتدا نوع معامله را انتخاب کنید.", 1).show();
                } else {
                    PriceFilterSheet priceFilterSheet = new PriceFilterSheet(currentFilter);
                    priceFilterSheet.listener = new UpdatedFileResultCallback(fragment, priceFilterSheet);
                    // Unlike the other sheets, this one is shown in the activity's fragment
                    // manager, not the child manager.
                    priceFilterSheet.show(fragment.getActivity().getSupportFragmentManager(), "");
                }
                return;
            }
            case 6: {
                UpdatedFileFragment fragment = this.fragment;
                EstateFilter currentFilter = fragment.currentFilter;
                // All six bounds are cleared together, covering price, rent and deposit, whatever
                // the transaction type.
                currentFilter.maxPrice = null;
                currentFilter.minPrice = null;
                currentFilter.minRent = null;
                currentFilter.maxRent = null;
                currentFilter.minDeposit = null;
                currentFilter.maxDeposit = null;
                fragment.updateFilterChips();
                fragment.loadFiles();
                return;
            }
            case 7: {
                UpdatedFileFragment fragment = this.fragment;
                if (fragment.binding.sixthChip.isChecked()) {
                    fragment.binding.sixthChip.setChecked(false);
                } else {
                    fragment.binding.sixthChip.setChecked(true);
                }
                // The transaction sheet has no precondition, so it always opens.
                TransactionFilterSheet transactionFilterSheet = new TransactionFilterSheet(fragment.getContext(), fragment.currentFilter);
                transactionFilterSheet.listener = new UpdatedFileFragmentCallback(fragment, transactionFilterSheet);
                transactionFilterSheet.show(fragment.getChildFragmentManager(), "");
                return;
            }
            case 8: {
                UpdatedFileFragment fragment = this.fragment;
                // Only the transaction type is cleared; the other filter fields keep their values.
                fragment.currentFilter.transactionType = null;
                fragment.updateFilterChips();
                fragment.loadFiles();
                return;
            }
            case 9: {
                UpdatedFileFragment fragment = this.fragment;
                if (fragment.binding.secondChip.isChecked()) {
                    fragment.binding.secondChip.setChecked(false);
                } else {
                    fragment.binding.secondChip.setChecked(true);
                }
                String transactionType = fragment.currentFilter.transactionType;
                // The estate type sheet needs a transaction type other than PARTNERSHIP; e.g. with
                // PARTNERSHIP selected, a tap shows a toast and opens no sheet.
                if (transactionType == null) {
                    Toast.makeText(fragment.getContext(), "ابتدا نوع معامله را انتخاب کنید.", 1).show();
                } else if (transactionType.equals("PARTNERSHIP")) {
                    Toast.makeText(fragment.getContext(), "در نوع معامله مشارکت، نوع ملک را نمیتوانید انتخاب کنید.", 1).show();
                } else {
                    EstateTypeFilterSheet estateTypeFilterSheet = new EstateTypeFilterSheet(fragment.getContext(), fragment.currentFilter);
                    estateTypeFilterSheet.listener = new UpdatedFileCallback(fragment, estateTypeFilterSheet);
                    estateTypeFilterSheet.show(fragment.getChildFragmentManager(), "");
                }
                return;
            }
            case 10: {
                UpdatedFileFragment fragment = this.fragment;
                // Clears only the estate type before refreshing the chips and reloading.
                fragment.currentFilter.estateType = null;
                fragment.updateFilterChips();
                fragment.loadFiles();
                return;
            }
            case 11: {
                UpdatedFileFragment fragment = this.fragment;
                if (fragment.binding.firstChip.isChecked()) {
                    fragment.binding.firstChip.setChecked(false);
                } else {
                    fragment.binding.firstChip.setChecked(true);
                }
                // The area sheet reports back through its callback field rather than a listener
                // field.
                AreaFilterSheet areaFilterSheet = new AreaFilterSheet(fragment.getContext(), fragment.currentFilter);
                areaFilterSheet.callback = new DialogResultListener(fragment, areaFilterSheet);
                areaFilterSheet.show(fragment.getChildFragmentManager(), "");
                return;
            }
            case 12: {
                UpdatedFileFragment fragment = this.fragment;
                EstateFilter currentFilter = fragment.currentFilter;
                // Both area bounds are cleared, and the rest of the filter stays as it is.
                currentFilter.minArea = null;
                currentFilter.maxArea = null;
                fragment.updateFilterChips();
                fragment.loadFiles();
                return;
            }
            default: {
                UpdatedFileFragment fragment = this.fragment;
                // Action 13 and any other unlisted code open the search history dialog, which
                // needs the view model, the filter and the loaded regions.
                if (fragment.regions == null) {
                    Toast.makeText(fragment.getContext(), "عدم بارگذاری مناطق در دسترس شما", 1).show();
                } else {
                    SearchHistoryDialog searchHistoryDialog = new SearchHistoryDialog(fragment.requireContext(), fragment.viewModel, fragment.currentFilter, fragment.regions);
                    searchHistoryDialog.listener = new RegionPickerListener(fragment, searchHistoryDialog);
                    searchHistoryDialog.show();
                }
                return;
            }
        }
    }

    /**
     * The action code fixes which branch of onClick runs for the listener's whole lifetime.
     */
    public UpdatedFileClickListener(UpdatedFileFragment fragment, int i) {
        action = i;
        this.fragment = fragment;
    }
}
