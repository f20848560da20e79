/*
 * Routes clicks from AllMyFilesFragment's chips and buttons to one action, picked by the kind
 * fixed at construction. Opening actions flip a chip's checked state and then show a sheet or
 * dialog built on the fragment's own filter object, with a listener that leads back to the
 * fragment. Some of them show a toast and open nothing when regions are not loaded or no
 * transaction type is set. Clearing actions null parts of fragment.filter, then call updateChips
 * and loadFiles, so both the chip labels and the list follow the new filter.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import app.bundle.ActionDispatcher;
import app.ui3.AreaFilterSheet;
import app.ui3.EstateTypeFilterSheet;
import app.ui3.PriceFilterSheet;
import app.ui3.RegionFilterSheet;
import app.ui3.SearchFilterSheet;
import app.ui3.SearchHistoryDialog;
import app.ui3.TransactionFilterSheet;
import com.vallatia.amlakplus.view.AllMyFilesFragment;

/**
 * Click handlers for AllMyFilesFragment: opening the filter sheets and
 * clearing single filters. The kind selects the control.
 */
public final class AllMyFilesClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 to 12 each have a case, and any other value opens the search
     * history dialog.
     */
    public final int kind;
    /**
     * Its binding and filter are read without null checks in every branch that uses them; only
     * regions is checked.
     */
    public final AllMyFilesFragment fragment;

    public AllMyFilesClickListener(AllMyFilesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 hands the click to the host activity's back handling.
                fragment.getActivity().onBackPressed();
                break;

            case 1:
                // Flips the chip before the sheet opens, so the chip changes even when a toast is
                // shown and no sheet opens.
                if (fragment.binding.firstChip.isChecked()) {
                    fragment.binding.firstChip.setChecked(false);
                } else {
                    fragment.binding.firstChip.setChecked(true);
                }
                // The search sheet needs the loaded region list; without it a long toast is shown
                // and nothing opens.
                if (fragment.regions == null) {
                    Toast.makeText(fragment.getContext(), "عدم بارگذاری مناطق در دسترس شما", Toast.LENGTH_LONG).show();
                } else {
                    // The fragment's filter object is passed itself, not a copy made here.
                    SearchFilterSheet sheet = new SearchFilterSheet(fragment.requireContext(), fragment.filter, fragment.regions, false);
                    // ActionDispatcher is built from the fragment and the opened view; the search
                    // sheet, region sheet and history dialog all use it.
                    sheet.filterListener = new ActionDispatcher(fragment, sheet);
                    sheet.show();
                }
                break;

            case 2:
                if (fragment.binding.fifthChip.isChecked()) {
                    fragment.binding.fifthChip.setChecked(false);
                } else {
                    fragment.binding.fifthChip.setChecked(true);
                }
                if (fragment.regions == null) {
                    Toast.makeText(fragment.getContext(), "عدم بارگذاری مناطق در دسترس شما", Toast.LENGTH_LONG).show();
                } else {
                    // Gets both the full region list and the regions already chosen in the filter.
                    RegionFilterSheet sheet = new RegionFilterSheet(fragment.regions, fragment.filter.regions);
                    sheet.listener = new ActionDispatcher(fragment, sheet);
                    // Shown through the child fragment manager, whereas the price sheet in kind 5
                    // uses the activity's manager.
                    sheet.show(fragment.getChildFragmentManager(), "");
                }
                break;

            case 3:
                // Clears the region filter in two places, the filter field and the fragment's
                // selection, before the chips are redrawn.
                fragment.filter.regions = null;
                fragment.clearRegionSelection();
                fragment.updateChips();
                // Each clearing branch ends with updateChips and then loadFiles, which refreshes
                // the labels and then fetches with the changed filter.
                fragment.loadFiles();
                break;

            case 4:
                // Kind 4 resets everything: the whole filter, the search text and the region
                // selection.
                fragment.filter.clear();
                fragment.binding.searchEditText.setText("");
                fragment.clearRegionSelection();
                fragment.updateChips();
                fragment.loadFiles();
                break;

            case 5:
                if (fragment.binding.secondChip.isChecked()) {
                    fragment.binding.secondChip.setChecked(false);
                } else {
                    fragment.binding.secondChip.setChecked(true);
                }
                // Without a transaction type the price sheet stays closed and the toast asks for
                // one first.
                if (fragment.filter.transactionType == null) {
                    Toast.makeText(fragment.getContext(), "ابتدا نوع معامله را انتخاب کنید.", Toast.LENGTH_LONG).show();
                } else {
                    PriceFilterSheet sheet = new PriceFilterSheet(fragment.filter);
                    sheet.listener = new AllMyFilesCallback(fragment, sheet);
                    sheet.show(fragment.getActivity().getSupportFragmentManager(), "");
                }
                break;

            case 6:
                // Kind 6 nulls all six price bounds at once: the minimum and maximum of price,
                // rent and deposit.
                fragment.filter.minPrice = null;
                fragment.filter.maxPrice = null;
                fragment.filter.minRent = null;
                fragment.filter.maxRent = null;
                fragment.filter.minDeposit = null;
                fragment.filter.maxDeposit = null;
                fragment.updateChips();
                fragment.loadFiles();
                break;

            case 7:
                if (fragment.binding.lastChip.isChecked()) {
                    fragment.binding.lastChip.setChecked(false);
                } else {
                    fragment.binding.lastChip.setChecked(true);
                }
                // No precondition here, unlike kinds 5 and 9, which both need
                // filter.transactionType.
                TransactionFilterSheet sheet7 = new TransactionFilterSheet(fragment.requireContext(), fragment.filter);
                sheet7.listener = new AllMyFilesCallback2(fragment, sheet7);
                sheet7.show(fragment.getChildFragmentManager(), "");
                break;

            case 8:
                // Only the transaction type is cleared; price bounds and estate type keep their
                // values.
                fragment.filter.transactionType = null;
                fragment.updateChips();
                fragment.loadFiles();
                break;

            case 9:
                if (fragment.binding.fourthChip.isChecked()) {
                    fragment.binding.fourthChip.setChecked(false);
                } else {
                    fragment.binding.fourthChip.setChecked(true);
                }
                if (fragment.filter.transactionType == null) {
                    Toast.makeText(fragment.getContext(), "ابتدا نوع معامله را انتخاب کنید.", Toast.LENGTH_LONG).show();
                } else if (fragment.filter.transactionType.equals("PARTNERSHIP")) {
                    Toast.makeText(fragment.getContext(), "در نوع معامله مشارکت، نوع ملک را نمیتوانید انتخاب کنید.", Toast.LENGTH_LONG).show();
                } else {
                    EstateTypeFilterSheet sheet9 = new EstateTypeFilterSheet(fragment.requireContext(), fragment.filter);
                    sheet9.listener = new AllMyFilesCallback3(fragment, sheet9);
                    sheet9.show(fragment.getChildFragmentManager(), "");
                }
                break;

            case 10:
                // Kind 10 clears only the estate type.
                fragment.filter.estateType = null;
                fragment.updateChips();
                fragment.loadFiles();
                break;

            case 11:
                if (fragment.binding.thirdChip.isChecked()) {
                    fragment.binding.thirdChip.setChecked(false);
                } else {
                    fragment.binding.thirdChip.setChecked(true);
                }
                // The area sheet opens with no precondition, and its result goes through the
                // callback field.
                AreaFilterSheet sheet11 = new AreaFilterSheet(fragment.requireContext(), fragment.filter);
                sheet11.callback = new AllMyFilesSelectionListener(fragment, sheet11);
                sheet11.show(fragment.getChildFragmentManager(), "");
                break;

            case 12:
                // Kind 12 clears both area bounds together.
                fragment.filter.minArea = null;
                fragment.filter.maxArea = null;
                fragment.updateChips();
                fragment.loadFiles();
                break;

            default:
                // The history dialog needs the loaded regions as well as the fragment's viewModel
                // and filter.
                if (fragment.regions == null) {
                    Toast.makeText(fragment.getContext(), "عدم بارگذاری مناطق در دسترس شما", Toast.LENGTH_LONG).show();
                } else {
                    SearchHistoryDialog dialog = new SearchHistoryDialog(fragment.requireContext(), fragment.viewModel, fragment.filter, fragment.regions);
                    dialog.listener = new ActionDispatcher(fragment, dialog);
                    dialog.show();
                }
                break;
        }
    }
}
