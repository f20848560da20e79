/*
 * Handles taps on the VIP files screen's back control and filter chips, chosen by the action given
 * at construction. Opening actions show a sheet or dialog that edits the fragment's shared
 * EstateFilter, and its result goes to a listener built with the fragment and that sheet. Clearing
 * actions reset the matching filter fields and then call updateChips before observeFiles. Sheets
 * that need the regions list or a chosen transaction type show a toast instead when it is missing,
 * and any action value outside 0 to 14 opens the search history dialog.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.view.VIPFilesFragment;

import app.model2.EstateFilter;
import app.ui3.AreaFilterSheet;
import app.ui3.EstateTypeFilterSheet;
import app.ui3.SearchHistoryDialog;
import app.ui3.DeletedFilterSheet;
import app.ui3.PriceFilterSheet;
import app.ui3.RegionFilterSheet;
import app.ui3.SearchFilterSheet;
import app.ui3.TransactionFilterSheet;

import java.util.List;

public final class VIPFilesClickListener implements View.OnClickListener {

    /**
     * Values 0 to 14 each pick a fixed branch in onClick, and any other value picks the search
     * history branch; the value never changes after construction.
     */
    public final int action;

    public final VIPFilesFragment fragment;

    public VIPFilesClickListener(VIPFilesFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Each branch copies the fragment into a local and returns, so no branch falls through
        // into the next.
        switch (action) {
            // Hands the tap to the activity's back handling.
            case 0: {
                VIPFilesFragment fragment = this.fragment;
                fragment.requireActivity().onBackPressed();
                return;
            }
            case 1: {
                VIPFilesFragment fragment = this.fragment;
                // The chip's checked state is inverted first, so it changes even when the toast is
                // shown instead of the sheet; the same holds for the other opening branches.
                if (fragment.binding.chipRegion.isChecked()) {
                    fragment.binding.chipRegion.setChecked(false);
                } else {
                    fragment.binding.chipRegion.setChecked(true);
                }
                if (fragment.regions == null) {
                    Toast.makeText(fragment.getContext(),
                            "\u0639\u062f\u0645 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0645\u0646\u0627\u0637\u0642 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0634\u0645\u0627",
                            Toast.LENGTH_LONG).show();
                } else {
                    SearchFilterSheet sheet = new SearchFilterSheet(fragment.requireContext(), fragment.filter, fragment.regions, false);
                    // RegionPickerListener receives the results of this sheet, the deleted-reason
                    // sheet, the region sheet and the history dialog alike.
                    sheet.filterListener = new RegionPickerListener(fragment, sheet);
                    sheet.show();
                }
                return;
            }
            case 2: {
                VIPFilesFragment fragment = this.fragment;
                // The deleted-reason sheet opens only while mainLayout is GONE and items is not
                // empty; in both other cases the chip is simply unchecked.
                if (fragment.binding.mainLayout.getVisibility() != View.GONE) {
                    fragment.binding.chipCoWorker.setChecked(false);
                } else if (fragment.items.isEmpty()) {
                    fragment.binding.chipCoWorker.setChecked(false);
                } else {
                    if (fragment.binding.chipCoWorker.isChecked()) {
                        fragment.binding.chipCoWorker.setChecked(false);
                    } else {
                        fragment.binding.chipCoWorker.setChecked(true);
                    }
                    DeletedFilterSheet sheet = new DeletedFilterSheet(fragment.requireContext(), fragment.items);
                    sheet.listener = new RegionPickerListener(fragment, sheet);
                    sheet.show(fragment.getChildFragmentManager(), "");
                }
                return;
            }
            case 3: {
                VIPFilesFragment fragment = this.fragment;
                // Every item in items is unselected before deletedIds is emptied, so the item list
                // and the filter agree.
                for (int i = 0; i < fragment.items.size(); i++) {
                    fragment.items.get(i).selected = false;
                }
                fragment.filter.deletedIds = new int[0];
                fragment.updateChips();
                fragment.observeFiles();
                return;
            }
            case 4: {
                VIPFilesFragment fragment = this.fragment;
                if (fragment.binding.chipPrice.isChecked()) {
                    fragment.binding.chipPrice.setChecked(false);
                } else {
                    fragment.binding.chipPrice.setChecked(true);
                }
                // The region sheet starts from the filter's current regionIds; if no regions list
                // is loaded, only the toast is shown.
                List<Region> regions = fragment.regions;
                if (regions == null) {
                    Toast.makeText(fragment.getContext(),
                            "\u0639\u062f\u0645 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0645\u0646\u0627\u0637\u0642 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0634\u0645\u0627",
                            Toast.LENGTH_LONG).show();
                } else {
                    RegionFilterSheet sheet = new RegionFilterSheet(regions, fragment.filter.regionIds);
                    sheet.listener = new RegionPickerListener(fragment, sheet);
                    sheet.show(fragment.getChildFragmentManager(), "");
                }
                return;
            }
            case 5: {
                VIPFilesFragment fragment = this.fragment;
                // regionIds is set to null here, whereas deleted reasons are cleared to an empty
                // array; clearRegionSelection runs before the chips are redrawn.
                fragment.filter.regionIds = null;
                fragment.clearRegionSelection();
                fragment.updateChips();
                fragment.observeFiles();
                return;
            }
            case 6: {
                VIPFilesFragment fragment = this.fragment;
                // Full reset of the filter, the deleted selections, the search text and the region
                // selection, followed by a single chip refresh and reload.
                fragment.filter.reset();
                // reset() leaves no deleted reasons (null); this list keeps an empty selection,
                // as the deleted chip's own close icon does (3), which updateChips reads.
                fragment.filter.deletedIds = new int[0];
                for (int i = 0; i < fragment.items.size(); i++) {
                    fragment.items.get(i).selected = false;
                }
                fragment.binding.searchEditText.setText("");
                fragment.clearRegionSelection();
                fragment.updateChips();
                fragment.observeFiles();
                return;
            }
            case 7: {
                VIPFilesFragment fragment = this.fragment;
                if (fragment.binding.chipFilter.isChecked()) {
                    fragment.binding.chipFilter.setChecked(false);
                } else {
                    fragment.binding.chipFilter.setChecked(true);
                }
                EstateFilter filter = fragment.filter;
                // The price sheet needs a transaction type; when none is chosen, a toast is shown
                // and the sheet stays closed.
                if (filter.transactionType == null) {
                    Toast.makeText(fragment.getContext(),
                            "\u0627\u0628\u062a\u062f\u0627 \u0646\u0648\u0639 \u0645\u0639\u0627\u0645\u0644\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.",
                            Toast.LENGTH_LONG).show();
                } else {
                    PriceFilterSheet sheet = new PriceFilterSheet(filter);
                    sheet.listener = new VipFilesCallback(fragment, sheet);
                    // Unlike the other sheets, this one is shown on the activity's support
                    // fragment manager rather than on the fragment's child manager.
                    sheet.show(fragment.getActivity().getSupportFragmentManager(), "");
                }
                return;
            }
            case 8: {
                VIPFilesFragment fragment = this.fragment;
                EstateFilter filter = fragment.filter;
                // All six price, rent and deposit bounds are cleared together, whichever of them
                // the price sheet had set.
                filter.maxPrice = null;
                filter.minPrice = null;
                filter.minRent = null;
                filter.maxRent = null;
                filter.minDeposit = null;
                filter.maxDeposit = null;
                fragment.updateChips();
                fragment.observeFiles();
                return;
            }
            case 9: {
                VIPFilesFragment fragment = this.fragment;
                if (fragment.binding.chipArea.isChecked()) {
                    fragment.binding.chipArea.setChecked(false);
                } else {
                    fragment.binding.chipArea.setChecked(true);
                }
                // The transaction sheet has no precondition and opens on every tap.
                TransactionFilterSheet sheet = new TransactionFilterSheet(fragment.requireContext(), fragment.filter);
                sheet.listener = new VipFilesResultListener(fragment, sheet);
                sheet.show(fragment.getChildFragmentManager(), "");
                return;
            }
            case 10: {
                VIPFilesFragment fragment = this.fragment;
                // Clearing the transaction type also makes the price and estate-type branches
                // refuse to open until a type is chosen again.
                fragment.filter.transactionType = null;
                fragment.updateChips();
                fragment.observeFiles();
                return;
            }
            case 11: {
                VIPFilesFragment fragment = this.fragment;
                if (fragment.binding.chipAll.isChecked()) {
                    fragment.binding.chipAll.setChecked(false);
                } else {
                    fragment.binding.chipAll.setChecked(true);
                }
                String transactionType = fragment.filter.transactionType;
                // Two checks apply: no transaction type gives one toast, and the exact value
                // "PARTNERSHIP" gives another; only other types open the estate-type sheet.
                if (transactionType == null) {
                    Toast.makeText(fragment.getContext(),
                            "\u0627\u0628\u062a\u062f\u0627 \u0646\u0648\u0639 \u0645\u0639\u0627\u0645\u0644\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.",
                            Toast.LENGTH_LONG).show();
                } else if (transactionType.equals("PARTNERSHIP")) {
                    Toast.makeText(fragment.getContext(),
                            "\u062f\u0631 \u0646\u0648\u0639 \u0645\u0639\u0627\u0645\u0644\u0647 \u0645\u0634\u0627\u0631\u06a9\u062a\u060c \u0646\u0648\u0639 \u0645\u0644\u06a9 \u0631\u0627 \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.",
                            Toast.LENGTH_LONG).show();
                } else {
                    EstateTypeFilterSheet sheet = new EstateTypeFilterSheet(fragment.requireContext(), fragment.filter);
                    sheet.listener = new VipFilesCallback2(fragment, sheet);
                    sheet.show(fragment.getChildFragmentManager(), "");
                }
                return;
            }
            case 12: {
                VIPFilesFragment fragment = this.fragment;
                // Only estateType is cleared; the transaction type stays, so the estate-type sheet
                // can be reopened straight away.
                fragment.filter.estateType = null;
                fragment.updateChips();
                fragment.observeFiles();
                return;
            }
            case 13: {
                VIPFilesFragment fragment = this.fragment;
                if (fragment.binding.chipMy.isChecked()) {
                    fragment.binding.chipMy.setChecked(false);
                } else {
                    fragment.binding.chipMy.setChecked(true);
                }
                // Like action 9, the area sheet opens whatever the filter state.
                AreaFilterSheet sheet = new AreaFilterSheet(fragment.requireContext(), fragment.filter);
                sheet.callback = new VIPFilesAreaCallback(fragment, sheet);
                sheet.show(fragment.getChildFragmentManager(), "");
                return;
            }
            case 14: {
                VIPFilesFragment fragment = this.fragment;
                EstateFilter filter = fragment.filter;
                // Both area bounds are cleared together, so a range such as 50 to 120 is removed
                // entirely rather than at one end.
                filter.minArea = null;
                filter.maxArea = null;
                fragment.updateChips();
                fragment.observeFiles();
                return;
            }
            default: {
                VIPFilesFragment fragment = this.fragment;
                // Any action value outside 0 to 14 lands here; the history dialog needs the loaded
                // regions and is given the view model and the current filter.
                if (fragment.regions == null) {
                    Toast.makeText(fragment.getContext(),
                            "\u0639\u062f\u0645 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0645\u0646\u0627\u0637\u0642 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0634\u0645\u0627",
                            Toast.LENGTH_LONG).show();
                } else {
                    SearchHistoryDialog dialog = new SearchHistoryDialog(fragment.requireContext(), fragment.viewModel, fragment.filter, fragment.regions);
                    dialog.listener = new RegionPickerListener(fragment, dialog);
                    dialog.show();
                }
                return;
            }
        }
    }
}
