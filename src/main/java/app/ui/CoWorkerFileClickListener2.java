/*
 * One click listener serves the co-worker file screen's buttons and chips, and kind chooses the
 * action. The actions are back navigation, opening a search, filter, region, price, transaction,
 * estate type or area sheet, or clearing one part of the fragment's selectedFilter. The opening
 * cases first flip the matching chip's checked state and then check preconditions, such as a
 * loaded region list or a chosen transaction type; if one is missing they show a long toast and
 * stop. The clearing cases null the relevant filter fields and then call updateChipStates and
 * refreshFragments, in that order. Each sheet gets a callback object built from the fragment and
 * that sheet.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.vallatia.amlakplus.view.CoWorkerFileFragment;

import app.model2.EstateFilter;
import app.ui3.AreaFilterSheet;
import app.ui3.EstateTypeFilterSheet;
import app.ui3.PriceFilterSheet;
import app.ui3.RegionFilterSheet;
import app.ui3.SearchFilterSheet;
import app.ui3.SearchHistoryDialog;
import app.ui3.TransactionFilterSheet;

public final class CoWorkerFileClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 12 each have a case, and any other value clears
     * the area range.
     */
    public final int kind;
    public final CoWorkerFileFragment fragment;


    public CoWorkerFileClickListener2(CoWorkerFileFragment coWorkerFileFragment, int kind) {
        this.kind = kind;
        this.fragment = coWorkerFileFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 hands the click to the hosting activity's back handling.
                this.fragment.getActivity().onBackPressed();
                return;
            case 1:
                CoWorkerFileFragment coWorkerFileFragment = this.fragment;
                // Kind 1 opens the search history dialog, which is built with the region list.
                // While regions is still null, a long toast is shown and nothing opens.
                if (coWorkerFileFragment.regions == null) {
                    Toast.makeText(coWorkerFileFragment.getContext(), "\u0639\u062f\u0645 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0645\u0646\u0627\u0637\u0642 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0634\u0645\u0627", 1).show();
                    return;
                }
                SearchHistoryDialog dialog = new SearchHistoryDialog(coWorkerFileFragment.requireContext(), coWorkerFileFragment.viewModel, coWorkerFileFragment.selectedFilter, coWorkerFileFragment.regions);
                // The dialog's listener holds both the fragment and the dialog itself.
                dialog.listener = new CallbackHandler(coWorkerFileFragment, dialog);
                dialog.show();
                return;
            case 2:
                CoWorkerFileFragment coWorkerFileFragment2 = this.fragment;
                // Kind 2 flips the filter chip before the region check, so the chip toggles even
                // when the toast stops the sheet from opening.
                if (coWorkerFileFragment2.binding.filterChip.isChecked()) {
                    coWorkerFileFragment2.binding.filterChip.setChecked(false);
                } else {
                    coWorkerFileFragment2.binding.filterChip.setChecked(true);
                }
                if (coWorkerFileFragment2.regions == null) {
                    Toast.makeText(coWorkerFileFragment2.getContext(), "\u0639\u062f\u0645 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0645\u0646\u0627\u0637\u0642 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0634\u0645\u0627", 1).show();
                    return;
                }
                SearchFilterSheet searchFilterSheet = new SearchFilterSheet(coWorkerFileFragment2.requireContext(), coWorkerFileFragment2.selectedFilter, coWorkerFileFragment2.regions, false);
                // The same CallbackHandler type serves the history dialog, this sheet and the
                // region sheet, each built with the fragment and its own sheet.
                searchFilterSheet.filterListener = new CallbackHandler(coWorkerFileFragment2, searchFilterSheet);
                searchFilterSheet.show();
                return;
            case 3:
                CoWorkerFileFragment coWorkerFileFragment3 = this.fragment;
                // Kind 3 follows the same pattern as kind 2: it flips the region chip and then
                // requires a loaded region list.
                if (coWorkerFileFragment3.binding.regionChip.isChecked()) {
                    coWorkerFileFragment3.binding.regionChip.setChecked(false);
                } else {
                    coWorkerFileFragment3.binding.regionChip.setChecked(true);
                }
                if (coWorkerFileFragment3.regions == null) {
                    Toast.makeText(coWorkerFileFragment3.getContext(), "\u0639\u062f\u0645 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0645\u0646\u0627\u0637\u0642 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0634\u0645\u0627", 1).show();
                    return;
                }
                // The region sheet is given the full region list and the current regionIds of the
                // filter.
                RegionFilterSheet regionFilterSheet = new RegionFilterSheet(coWorkerFileFragment3.regions, coWorkerFileFragment3.selectedFilter.regionIds);
                regionFilterSheet.listener = new CallbackHandler(coWorkerFileFragment3, regionFilterSheet);
                // The region, transaction, estate type and area sheets use the child fragment
                // manager, while the price sheet uses the activity's manager.
                regionFilterSheet.show(coWorkerFileFragment3.getChildFragmentManager(), "");
                return;
            case 4:
                CoWorkerFileFragment coWorkerFileFragment4 = this.fragment;
                // Kind 4 clears only the region selection: regionIds becomes null and the
                // selection UI is cleared, and then the chips and lists refresh.
                coWorkerFileFragment4.selectedFilter.regionIds = null;
                coWorkerFileFragment4.clearRegionSelection();
                coWorkerFileFragment4.updateChipStates();
                coWorkerFileFragment4.refreshFragments();
                return;
            case 5:
                CoWorkerFileFragment coWorkerFileFragment5 = this.fragment;
                // Kind 5 resets the whole filter and also empties the search box, so the typed
                // text goes together with the filter fields.
                coWorkerFileFragment5.selectedFilter.reset();
                coWorkerFileFragment5.binding.searchEditText.setText("");
                coWorkerFileFragment5.clearRegionSelection();
                coWorkerFileFragment5.updateChipStates();
                coWorkerFileFragment5.refreshFragments();
                return;
            case 6:
                CoWorkerFileFragment coWorkerFileFragment6 = this.fragment;
                if (coWorkerFileFragment6.binding.priceChip.isChecked()) {
                    coWorkerFileFragment6.binding.priceChip.setChecked(false);
                } else {
                    coWorkerFileFragment6.binding.priceChip.setChecked(true);
                }
                // Kind 6 opens the price sheet only when a transaction type is set. Otherwise a
                // long toast is shown, and the chip flip above still stands.
                if (coWorkerFileFragment6.selectedFilter.transactionType == null) {
                    Toast.makeText(coWorkerFileFragment6.getContext(), "\u0627\u0628\u062a\u062f\u0627 \u0646\u0648\u0639 \u0645\u0639\u0627\u0645\u0644\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.", 1).show();
                    return;
                }
                PriceFilterSheet priceFilterSheet = new PriceFilterSheet(coWorkerFileFragment6.selectedFilter);
                priceFilterSheet.listener = new CoWorkerFileCallback(coWorkerFileFragment6, priceFilterSheet);
                priceFilterSheet.show(coWorkerFileFragment6.getActivity().getSupportFragmentManager(), "");
                return;
            case 7:
                CoWorkerFileFragment coWorkerFileFragment7 = this.fragment;
                EstateFilter estateFilter = coWorkerFileFragment7.selectedFilter;
                // Kind 7 clears all six price bounds, the minimum and maximum for price, deposit
                // and rent, and leaves the other fields as they are.
                estateFilter.minPrice = null;
                estateFilter.maxPrice = null;
                estateFilter.minDeposit = null;
                estateFilter.maxDeposit = null;
                estateFilter.minRent = null;
                estateFilter.maxRent = null;
                coWorkerFileFragment7.updateChipStates();
                coWorkerFileFragment7.refreshFragments();
                return;
            case 8:
                CoWorkerFileFragment coWorkerFileFragment8 = this.fragment;
                if (coWorkerFileFragment8.binding.transactionChip.isChecked()) {
                    coWorkerFileFragment8.binding.transactionChip.setChecked(false);
                } else {
                    coWorkerFileFragment8.binding.transactionChip.setChecked(true);
                }
                // Kind 8 opens the transaction sheet with no precondition, unlike kinds 6 and 10,
                // which require transactionType to be set.
                TransactionFilterSheet transactionFilterSheet = new TransactionFilterSheet(coWorkerFileFragment8.getContext(), coWorkerFileFragment8.selectedFilter);
                transactionFilterSheet.listener = new CoWorkerFileResultListener(coWorkerFileFragment8, transactionFilterSheet);
                transactionFilterSheet.show(coWorkerFileFragment8.getChildFragmentManager(), "");
                return;
            case 9:
                CoWorkerFileFragment coWorkerFileFragment9 = this.fragment;
                // Kind 9 clears only transactionType; price, area and estate type values stay in
                // the filter.
                coWorkerFileFragment9.selectedFilter.transactionType = null;
                coWorkerFileFragment9.updateChipStates();
                coWorkerFileFragment9.refreshFragments();
                return;
            case 10:
                CoWorkerFileFragment coWorkerFileFragment10 = this.fragment;
                if (coWorkerFileFragment10.binding.estateTypeChip.isChecked()) {
                    coWorkerFileFragment10.binding.estateTypeChip.setChecked(false);
                } else {
                    coWorkerFileFragment10.binding.estateTypeChip.setChecked(true);
                }
                // Kind 10 has two guards: a null transaction type and the type "PARTNERSHIP" each
                // stop with a long toast, so the estate type sheet opens only for other
                // transaction types.
                String str = coWorkerFileFragment10.selectedFilter.transactionType;
                if (str == null) {
                    Toast.makeText(coWorkerFileFragment10.getContext(), "\u0627\u0628\u062a\u062f\u0627 \u0646\u0648\u0639 \u0645\u0639\u0627\u0645\u0644\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.", 1).show();
                    return;
                } else if (str.equals("PARTNERSHIP")) {
                    Toast.makeText(coWorkerFileFragment10.getContext(), "\u062f\u0631 \u0646\u0648\u0639 \u0645\u0639\u0627\u0645\u0644\u0647 \u0645\u0634\u0627\u0631\u06a9\u062a\u060c \u0646\u0648\u0639 \u0645\u0644\u06a9 \u0631\u0627 \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.", 1).show();
                    return;
                } else {
                    EstateTypeFilterSheet estateTypeFilterSheet = new EstateTypeFilterSheet(coWorkerFileFragment10.getContext(), coWorkerFileFragment10.selectedFilter);
                    estateTypeFilterSheet.listener = new CoWorkerFileLoadListener(coWorkerFileFragment10, estateTypeFilterSheet);
                    estateTypeFilterSheet.show(coWorkerFileFragment10.getChildFragmentManager(), "");
                    return;
                }
            case 11:
                CoWorkerFileFragment coWorkerFileFragment11 = this.fragment;
                // Kind 11 clears the estate type alone and refreshes.
                coWorkerFileFragment11.selectedFilter.estateType = null;
                coWorkerFileFragment11.updateChipStates();
                coWorkerFileFragment11.refreshFragments();
                return;
            case 12:
                CoWorkerFileFragment coWorkerFileFragment12 = this.fragment;
                if (coWorkerFileFragment12.binding.areaChip.isChecked()) {
                    coWorkerFileFragment12.binding.areaChip.setChecked(false);
                } else {
                    coWorkerFileFragment12.binding.areaChip.setChecked(true);
                }
                // Kind 12 opens the area sheet with no precondition once its chip is flipped.
                AreaFilterSheet sheet = new AreaFilterSheet(coWorkerFileFragment12.getContext(), coWorkerFileFragment12.selectedFilter);
                sheet.callback = new CoWorkerFileCallback2(coWorkerFileFragment12, sheet);
                sheet.show(coWorkerFileFragment12.getChildFragmentManager(), "");
                return;
            default:
                CoWorkerFileFragment coWorkerFileFragment13 = this.fragment;
                // Any other kind, including 13, clears the minimum and maximum area and then
                // refreshes the chips and lists.
                EstateFilter estateFilter2 = coWorkerFileFragment13.selectedFilter;
                estateFilter2.minArea = null;
                estateFilter2.maxArea = null;
                coWorkerFileFragment13.updateChipStates();
                coWorkerFileFragment13.refreshFragments();
                return;
        }
    }
}
