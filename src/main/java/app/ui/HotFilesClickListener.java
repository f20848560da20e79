/*
 * Handles every click on the hot files screen in one listener class, with kind choosing the
 * action. Chip clicks flip the chip's checked state and open the matching filter sheet built on
 * the fragment's currentFilter, with a handler object attached to the sheet. Clear clicks null the
 * matching part of currentFilter, redraw the chips and fetch the files again. Sheets that need
 * loaded regions or a chosen transaction type show a long toast instead when that data is missing.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import app.model2.EstateFilter;
import app.ui3.AreaFilterSheet;
import app.ui3.EstateTypeFilterSheet;
import app.ui3.PriceFilterSheet;
import app.ui3.RegionFilterSheet;
import app.ui3.SearchFilterSheet;
import app.ui3.SearchHistoryDialog;
import app.ui3.TransactionFilterSheet;

import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.view.HotFilesFragment;

import java.util.List;

// Shared click handler for the hot files screen; kind selects which control was clicked.
public final class HotFilesClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 goes back, 1 and 2 open the search and region sheets, 3 and 4
     * clear, 5 to 12 are paired open and clear actions, and any other value opens the search
     * history dialog.
     */
    public final int kind;
    public final HotFilesFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                androidx.fragment.app.Fragment fragment = this.fragment;
                int defaultIndex = HotFilesFragment.DEFAULT_INDEX;
                // Kind 0 acts as the screen's back button by forwarding to the host activity.
                fragment.getActivity().onBackPressed();
                return;
            }
            case 1: {
                HotFilesFragment fragment = this.fragment;
                // The chip is flipped rather than set, so each click inverts its checked state
                // before the sheet opens.
                if (fragment.binding.descChip.isChecked()) {
                    fragment.binding.descChip.setChecked(false);
                } else {
                    fragment.binding.descChip.setChecked(true);
                }
                // While regions is still null no search sheet is built and only the toast appears.
                if (fragment.regions == null) {
                    Toast.makeText(fragment.getContext(), "\u0639\u062f\u0645 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0645\u0646\u0627\u0637\u0642 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0634\u0645\u0627", 1).show();
                } else {
                    SearchFilterSheet dialog = new SearchFilterSheet(fragment.requireContext(), fragment.currentFilter, fragment.regions, false);
                    dialog.filterListener = new CallbackHandler(fragment, dialog);
                    dialog.show();
                }
                return;
            }
            case 2: {
                HotFilesFragment fragment = this.fragment;
                if (fragment.binding.restrictionChip.isChecked()) {
                    fragment.binding.restrictionChip.setChecked(false);
                } else {
                    fragment.binding.restrictionChip.setChecked(true);
                }
                List<Region> regions = fragment.regions;
                if (regions == null) {
                    Toast.makeText(fragment.getContext(), "\u0639\u062f\u0645 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0645\u0646\u0627\u0637\u0642 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0634\u0645\u0627", 1).show();
                } else {
                    RegionFilterSheet dialog2 = new RegionFilterSheet(regions, fragment.currentFilter.regionIds);
                    dialog2.listener = new CallbackHandler(fragment, dialog2);
                    dialog2.show(fragment.getChildFragmentManager(), "");
                }
                return;
            }
            case 3: {
                HotFilesFragment fragment = this.fragment;
                // regionIds goes back to null before the selection and chips are redrawn, so the
                // fetch that follows sees no region ids.
                fragment.currentFilter.regionIds = null;
                fragment.clearRegionSelection();
                fragment.updateFilterChips();
                fragment.fetchFiles();
                return;
            }
            case 4: {
                HotFilesFragment fragment = this.fragment;
                // Resets the whole filter and also empties the search text, unlike the single-part
                // clears.
                fragment.currentFilter.reset();
                fragment.binding.searchEditText.setText("");
                fragment.clearRegionSelection();
                fragment.updateFilterChips();
                fragment.fetchFiles();
                return;
            }
            case 5: {
                HotFilesFragment fragment = this.fragment;
                // The chip is flipped even when a missing transaction type then stops the price
                // sheet from opening.
                if (fragment.binding.queryTypeChip.isChecked()) {
                    fragment.binding.queryTypeChip.setChecked(false);
                } else {
                    fragment.binding.queryTypeChip.setChecked(true);
                }
                EstateFilter estateFilter = fragment.currentFilter;
                // The price sheet needs a transaction type first; with none, a toast is shown and
                // the sheet is not opened.
                if (estateFilter.transactionType == null) {
                    Toast.makeText(fragment.getContext(), "\u0627\u0628\u062a\u062f\u0627 \u0646\u0648\u0639 \u0645\u0639\u0627\u0645\u0644\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.", 1).show();
                } else {
                    PriceFilterSheet dialog3 = new PriceFilterSheet(estateFilter);
                    dialog3.listener = new HotFilesObserver2(fragment, dialog3);
                    // Unlike the other sheets this one goes on the activity's support fragment
                    // manager, not the child manager.
                    dialog3.show(fragment.getActivity().getSupportFragmentManager(), "");
                }
                return;
            }
            case 6: {
                HotFilesFragment fragment = this.fragment;
                EstateFilter estateFilter2 = fragment.currentFilter;
                // Clears price, deposit and step bounds together, both ends of each.
                estateFilter2.maxPrice = null;
                estateFilter2.minPrice = null;
                estateFilter2.maxDeposit = null;
                estateFilter2.minDeposit = null;
                estateFilter2.minStep = null;
                estateFilter2.maxStep = null;
                fragment.updateFilterChips();
                fragment.fetchFiles();
                return;
            }
            case 7: {
                HotFilesFragment fragment = this.fragment;
                if (fragment.binding.typeChip.isChecked()) {
                    fragment.binding.typeChip.setChecked(false);
                } else {
                    fragment.binding.typeChip.setChecked(true);
                }
                // No precondition here: for kind 7 the transaction sheet opens after every chip
                // flip.
                TransactionFilterSheet dialog4 = new TransactionFilterSheet(fragment.getContext(), fragment.currentFilter);
                dialog4.listener = new HotFilesResultListener(fragment, dialog4);
                dialog4.show(fragment.getChildFragmentManager(), "");
                return;
            }
            case 8: {
                HotFilesFragment fragment = this.fragment;
                // Only transactionType is set to null here; the other filter parts are left as
                // they are.
                fragment.currentFilter.transactionType = null;
                fragment.updateFilterChips();
                fragment.fetchFiles();
                return;
            }
            case 9: {
                HotFilesFragment fragment = this.fragment;
                if (fragment.binding.declarativeChip.isChecked()) {
                    fragment.binding.declarativeChip.setChecked(false);
                } else {
                    fragment.binding.declarativeChip.setChecked(true);
                }
                String transactionType = fragment.currentFilter.transactionType;
                // Estate type can be picked only after a transaction type: null shows one toast,
                // "PARTNERSHIP" shows another, and in both cases the sheet stays closed.
                if (transactionType == null) {
                    Toast.makeText(fragment.getContext(), "\u0627\u0628\u062a\u062f\u0627 \u0646\u0648\u0639 \u0645\u0639\u0627\u0645\u0644\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.", 1).show();
                } else if (transactionType.equals("PARTNERSHIP")) {
                    Toast.makeText(fragment.getContext(), "\u062f\u0631 \u0646\u0648\u0639 \u0645\u0639\u0627\u0645\u0644\u0647 \u0645\u0634\u0627\u0631\u06a9\u062a\u060c \u0646\u0648\u0639 \u0645\u0644\u06a9 \u0631\u0627 \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.", 1).show();
                } else {
                    EstateTypeFilterSheet dialog5 = new EstateTypeFilterSheet(fragment.getContext(), fragment.currentFilter);
                    dialog5.listener = new HotFilesCallback(fragment, dialog5);
                    dialog5.show(fragment.getChildFragmentManager(), "");
                }
                return;
            }
            case 10: {
                HotFilesFragment fragment = this.fragment;
                // Clears estateType alone, then redraws the chips and refetches like the other
                // clear actions.
                fragment.currentFilter.estateType = null;
                fragment.updateFilterChips();
                fragment.fetchFiles();
                return;
            }
            case 11: {
                HotFilesFragment fragment = this.fragment;
                if (fragment.binding.areaChip.isChecked()) {
                    fragment.binding.areaChip.setChecked(false);
                } else {
                    fragment.binding.areaChip.setChecked(true);
                }
                // The area sheet reports through its callback field instead of listener, here set
                // to a HotFilesCallback2.
                AreaFilterSheet dialog6 = new AreaFilterSheet(fragment.getContext(), fragment.currentFilter);
                dialog6.callback = new HotFilesCallback2(fragment, dialog6);
                dialog6.show(fragment.getChildFragmentManager(), "");
                return;
            }
            case 12: {
                HotFilesFragment fragment = this.fragment;
                EstateFilter estateFilter6 = fragment.currentFilter;
                // Drops both area bounds so neither a minimum nor a maximum remains.
                estateFilter6.minArea = null;
                estateFilter6.maxArea = null;
                fragment.updateFilterChips();
                fragment.fetchFiles();
                return;
            }
            // Any kind above 12 or below 0 lands here; the history dialog also takes the view
            // model and needs the loaded regions.
            default: {
                HotFilesFragment fragment = this.fragment;
                if (fragment.regions == null) {
                    Toast.makeText(fragment.getContext(), "\u0639\u062f\u0645 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0645\u0646\u0627\u0637\u0642 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0634\u0645\u0627", 1).show();
                } else {
                    SearchHistoryDialog dialog7 = new SearchHistoryDialog(fragment.requireContext(), fragment.viewModel, fragment.currentFilter, fragment.regions);
                    dialog7.listener = new CallbackHandler(fragment, dialog7);
                    dialog7.show();
                }
                return;
            }
        }
    }

    /**
     * Stores the action kind and the screen it acts on; each kind keeps the same fragment.
     */
    public HotFilesClickListener(HotFilesFragment fragment, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.fragment = fragment;
                return;
        }
    }
}
