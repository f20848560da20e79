/*
 * One click listener serves the buttons and chips of the all-files screen, with the int given at
 * construction choosing the action in onClick. Chip clicks flip their chip's checked state and
 * open a filter sheet or dialog built on the fragment's shared EstateFilter, wiring the sheet's
 * listener to a helper built from the fragment and the sheet. Clear clicks null out part of that
 * same filter and then call updateChips followed by observeFiles, so the chips and the file list
 * follow the change. Several sheets are refused with a toast until regions are loaded or a
 * transaction type is chosen.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.view.AllFilesFragment;

import app.bundle.ActionDispatcher;
import app.model2.EstateFilter;
import app.ui3.AreaFilterSheet;
import app.ui3.EstateTypeFilterSheet;
import app.ui3.PriceFilterSheet;
import app.ui3.RegionFilterSheet;
import app.ui3.SearchFilterSheet;
import app.ui3.SearchHistoryDialog;
import app.ui3.TransactionFilterSheet;

import java.util.List;

public final class AllFilesClickListener implements View.OnClickListener {

    /**
     * Fixed per instance: values 0 to 12 each pick a case in onClick, and any other value falls to
     * the default case, which opens the search history dialog.
     */
    public final int clickType;
    public final AllFilesFragment fragment;


    public AllFilesClickListener(AllFilesFragment fragment, int clickType) {
        this.clickType = clickType;
        switch (clickType) {
            default:
                this.fragment = fragment;
                break;
        }
    }


    /**
     * requireActivity and requireContext throw when the fragment is not attached, so clicks are
     * expected only while it is.
     */
    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                // Case 0 hands back navigation to the host activity.
                fragment.requireActivity().onBackPressed();
                break;
            case 1:
                // The chip's checked state is inverted before the regions check, so it flips even
                // when the sheet is refused.
                if (fragment.binding.thirdChip.isChecked()) {
                    fragment.binding.thirdChip.setChecked(false);
                } else {
                    fragment.binding.thirdChip.setChecked(true);
                }
                // A null regions list means region data is not available, and the search sheet
                // needs it, so a toast is shown instead of the sheet.
                if (fragment.regions == null) {
                    Toast.makeText(fragment.getContext(),
                            "\u0639\u062f\u0645 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0645\u0646\u0627\u0637\u0642 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0634\u0645\u0627",
                            Toast.LENGTH_LONG).show();
                } else {
                    SearchFilterSheet searchFilterSheet = new SearchFilterSheet(fragment.requireContext(), fragment.filter, fragment.regions, false);
                    // The listener is assigned after construction but before show, so it is in
                    // place before the user can pick anything.
                    searchFilterSheet.filterListener = new ActionDispatcher(fragment, searchFilterSheet);
                    searchFilterSheet.show();
                }
                break;
            case 2: {
                if (fragment.binding.firstChip.isChecked()) {
                    fragment.binding.firstChip.setChecked(false);
                } else {
                    fragment.binding.firstChip.setChecked(true);
                }
                // The area sheet has no precondition and opens whether or not regions or a
                // transaction type exist.
                AreaFilterSheet areaFilterSheet = new AreaFilterSheet(fragment.requireContext(), fragment.filter);
                areaFilterSheet.callback = new AllFilesLoadListener(fragment, areaFilterSheet);
                areaFilterSheet.show(fragment.getChildFragmentManager(), "");
                break;
            }
            case 3: {
                EstateFilter filter = fragment.filter;
                // Both area bounds are cleared first; updateChips and observeFiles must come after
                // the filter change so chip labels and the file query use the new values.
                filter.minArea = null;
                filter.maxArea = null;
                fragment.updateChips();
                fragment.observeFiles();
                break;
            }
            case 4:
                // Resets the whole search: the filter, the search text and the region selection,
                // then refreshes the chips and the file query.
                fragment.filter.clear();
                fragment.binding.searchEditText.setText("");
                fragment.clearRegionSelection();
                fragment.updateChips();
                fragment.observeFiles();
                break;
            case 5: {
                if (fragment.binding.fifthChip.isChecked()) {
                    fragment.binding.fifthChip.setChecked(false);
                } else {
                    fragment.binding.fifthChip.setChecked(true);
                }
                List<Region> regions = fragment.regions;
                // Same regions check and same toast text as case 1.
                if (regions == null) {
                    Toast.makeText(fragment.getContext(),
                            "\u0639\u062f\u0645 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0645\u0646\u0627\u0637\u0642 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0634\u0645\u0627",
                            Toast.LENGTH_LONG).show();
                } else {
                    // The sheet is seeded with the filter's current regionIds.
                    RegionFilterSheet regionFilterSheet = new RegionFilterSheet(regions, fragment.filter.regionIds);
                    regionFilterSheet.listener = new ActionDispatcher(fragment, regionFilterSheet);
                    regionFilterSheet.show(fragment.getChildFragmentManager(), "");
                }
                break;
            }
            case 6:
                // Clears the region filter both in EstateFilter and in the fragment's own
                // selection state.
                fragment.filter.regionIds = null;
                fragment.clearRegionSelection();
                fragment.updateChips();
                fragment.observeFiles();
                break;
            case 7: {
                if (fragment.binding.fourthChip.isChecked()) {
                    fragment.binding.fourthChip.setChecked(false);
                } else {
                    fragment.binding.fourthChip.setChecked(true);
                }
                EstateFilter filter = fragment.filter;
                // The price sheet requires a transaction type; without one a toast is shown, with
                // the same text case 11 uses for a null type.
                if (filter.transactionType == null) {
                    Toast.makeText(fragment.getContext(),
                            "\u0627\u0628\u062a\u062f\u0627 \u0646\u0648\u0639 \u0645\u0639\u0627\u0645\u0644\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.",
                            Toast.LENGTH_LONG).show();
                } else {
                    PriceFilterSheet priceFilterSheet = new PriceFilterSheet(filter);
                    priceFilterSheet.listener = new AllFilesCallback(fragment, priceFilterSheet);
                    // Unlike the other sheets, which use the child fragment manager, this one is
                    // shown on the activity's support fragment manager.
                    priceFilterSheet.show(fragment.getActivity().getSupportFragmentManager(), "");
                }
                break;
            }
            case 8: {
                EstateFilter filter = fragment.filter;
                // All six price, rent and deposit bounds are reset together, whichever transaction
                // type set them.
                filter.maxPrice = null;
                filter.minPrice = null;
                filter.minRent = null;
                filter.maxRent = null;
                filter.minDeposit = null;
                filter.maxDeposit = null;
                fragment.updateChips();
                fragment.observeFiles();
                break;
            }
            case 9: {
                if (fragment.binding.lastChip.isChecked()) {
                    fragment.binding.lastChip.setChecked(false);
                } else {
                    fragment.binding.lastChip.setChecked(true);
                }
                // This sheet has no precondition, while cases 7 and 11 refuse to open until
                // filter.transactionType is non-null.
                TransactionFilterSheet transactionFilterSheet = new TransactionFilterSheet(fragment.requireContext(), fragment.filter);
                transactionFilterSheet.listener = new AllFilesFragmentCallback(fragment, transactionFilterSheet);
                transactionFilterSheet.show(fragment.getChildFragmentManager(), "");
                break;
            }
            case 10:
                // Only the transaction type is nulled; price, rent, deposit and estate type values
                // are left as they are.
                fragment.filter.transactionType = null;
                fragment.updateChips();
                fragment.observeFiles();
                break;
            case 11: {
                if (fragment.binding.secondChip.isChecked()) {
                    fragment.binding.secondChip.setChecked(false);
                } else {
                    fragment.binding.secondChip.setChecked(true);
                }
                String transactionType = fragment.filter.transactionType;
                // Three outcomes: null gives the same toast as case 7, "PARTNERSHIP" gives a
                // separate toast and no sheet, and any other type opens the estate type sheet.
                if (transactionType == null) {
                    Toast.makeText(fragment.getContext(),
                            "\u0627\u0628\u062a\u062f\u0627 \u0646\u0648\u0639 \u0645\u0639\u0627\u0645\u0644\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.",
                            Toast.LENGTH_LONG).show();
                } else if (transactionType.equals("PARTNERSHIP")) {
                    Toast.makeText(fragment.getContext(),
                            "\u062f\u0631 \u0646\u0648\u0639 \u0645\u0639\u0627\u0645\u0644\u0647 \u0645\u0634\u0627\u0631\u06a9\u062a\u060c \u0646\u0648\u0639 \u0645\u0644\u06a9 \u0631\u0627 \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.",
                            Toast.LENGTH_LONG).show();
                } else {
                    EstateTypeFilterSheet estateTypeFilterSheet = new EstateTypeFilterSheet(fragment.requireContext(), fragment.filter);
                    estateTypeFilterSheet.listener = new AllFilesResultListener(fragment, estateTypeFilterSheet);
                    estateTypeFilterSheet.show(fragment.getChildFragmentManager(), "");
                }
                break;
            }
            case 12:
                // Case 12 clears only the estate type.
                fragment.filter.estateType = null;
                fragment.updateChips();
                fragment.observeFiles();
                break;
            default:
                // Any clickType outside 0 to 12 lands here; the search history dialog also takes
                // the view model, and like cases 1 and 5 it needs regions.
                if (fragment.regions == null) {
                    Toast.makeText(fragment.getContext(),
                            "\u0639\u062f\u0645 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0645\u0646\u0627\u0637\u0642 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0634\u0645\u0627",
                            Toast.LENGTH_LONG).show();
                } else {
                    SearchHistoryDialog searchHistoryDialog = new SearchHistoryDialog(fragment.requireContext(), fragment.viewModel, fragment.filter, fragment.regions);
                    searchHistoryDialog.listener = new ActionDispatcher(fragment, searchHistoryDialog);
                    searchHistoryDialog.show();
                }
                break;
        }
    }
}
