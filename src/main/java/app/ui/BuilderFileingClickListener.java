/*
 * Click handler for the builder-listing fragment, where the action code fixed at construction
 * picks what a click does. Code 0 goes back. Codes 2, 4, 6, 8 and every code above 9 clear one
 * part of the fragment's shared currentFilter, then refresh the chips and reload the builders.
 * Codes 1, 3, 5, 7 and 9 flip a chip's checked state and open a filter sheet that edits that same
 * filter object. Each sheet gets a result listener built with both the fragment and the sheet. The
 * search, price and estate-type sheets open only when their precondition holds; otherwise a toast
 * is shown.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.vallatia.amlakplus.view.BuilderFileingFragment;

import app.bundle.ActionDispatcher;
import app.ui3.AreaFilterSheet;
import app.ui3.EstateTypeFilterSheet;
import app.ui3.PriceFilterSheet;
import app.ui3.SearchFilterSheet;
import app.ui3.TransactionFilterSheet;

public final class BuilderFileingClickListener implements View.OnClickListener {
    // Selects which filter button this listener handles.
    public final int action;
    /**
     * Fragment whose binding, currentFilter, regions and reload methods every case reads or
     * changes.
     */
    public final BuilderFileingFragment f;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Action 0 leaves the screen through the host activity's back handling.
                f.requireActivity().onBackPressed();
                break;
            case 1:
                // Inverts the chip's checked state on each click, whether or not a sheet ends up
                // opening.
                if (f.binding.estateTypeChip.isChecked()) {
                    f.binding.estateTypeChip.setChecked(false);
                } else {
                    f.binding.estateTypeChip.setChecked(true);
                }
                // Without loaded regions the search sheet cannot be built, so only a toast is
                // shown.
                if (f.regions == null) {
                    Toast.makeText(f.getContext(), "عدم بارگذاری مناطق در دسترس شما", Toast.LENGTH_LONG).show();
                } else {
                    // The sheet works on the shared currentFilter, and ActionDispatcher receives
                    // its result along with the fragment and the sheet.
                    SearchFilterSheet searchFilterSheet = new SearchFilterSheet(f.requireContext(), f.currentFilter, f.regions, true);
                    searchFilterSheet.filterListener = new ActionDispatcher(f, searchFilterSheet);
                    searchFilterSheet.show();
                }
                break;
            case 2:
                // Clears every criterion at once; the chips and the builder list are then rebuilt
                // from the emptied filter.
                f.currentFilter.clear();
                f.updateFilterChips();
                f.loadBuilders();
                break;
            case 3:
                if (f.binding.transactionChip.isChecked()) {
                    f.binding.transactionChip.setChecked(false);
                } else {
                    f.binding.transactionChip.setChecked(true);
                }

                // A transaction type must already be set before the price sheet opens; null only
                // shows a toast.
                if (f.currentFilter.transactionType == null) {
                    Toast.makeText(f.getContext(), "ابتدا نوع معامله را انتخاب کنید.", Toast.LENGTH_LONG).show();
                } else {
                    PriceFilterSheet priceFilterSheet = new PriceFilterSheet(f.currentFilter);
                    priceFilterSheet.listener = new BuilderFileListener(f, priceFilterSheet);
                    // This sheet is shown through the activity's fragment manager, while the other
                    // sheets use the fragment's child manager.
                    priceFilterSheet.show(f.getActivity().getSupportFragmentManager(), "");
                }
                break;
            case 4:
                // Clears sale price, rent and deposit bounds together, so the reset works whatever
                // transaction type is active.
                f.currentFilter.maxPrice = null;
                f.currentFilter.minPrice = null;
                f.currentFilter.minRent = null;
                f.currentFilter.maxRent = null;
                f.currentFilter.minDeposit = null;
                f.currentFilter.maxDeposit = null;
                f.updateFilterChips();
                f.loadBuilders();
                break;
            case 5:
                if (f.binding.filterChip.isChecked()) {
                    f.binding.filterChip.setChecked(false);
                } else {
                    f.binding.filterChip.setChecked(true);
                }
                // The transaction sheet has no precondition and always opens; its result goes to
                // BuilderFileingResultCallback.
                TransactionFilterSheet transactionFilterSheet = new TransactionFilterSheet(f.requireContext(), f.currentFilter);
                transactionFilterSheet.listener = new BuilderFileingResultCallback(f, transactionFilterSheet);
                transactionFilterSheet.show(f.getChildFragmentManager(), "");
                break;
            case 6:
                // Only the transaction type is cleared; any price bounds or estate type set
                // earlier stay in the filter.
                f.currentFilter.transactionType = null;
                f.updateFilterChips();
                f.loadBuilders();
                break;
            case 7:
                if (f.binding.priceChip.isChecked()) {
                    f.binding.priceChip.setChecked(false);
                } else {
                    f.binding.priceChip.setChecked(true);
                }
                String transactionType = f.currentFilter.transactionType;
                if (transactionType == null) {
                    Toast.makeText(f.getContext(), "ابتدا نوع معامله را انتخاب کنید.", Toast.LENGTH_LONG).show();
                } else if (transactionType.equals("PARTNERSHIP")) {
                    Toast.makeText(f.getContext(), "در نوع معامله مشارکت، نوع ملک را نمیتوانید انتخاب کنید.", Toast.LENGTH_LONG).show();
                } else {
                    EstateTypeFilterSheet estateTypeFilterSheet = new EstateTypeFilterSheet(f.requireContext(), f.currentFilter);
                    estateTypeFilterSheet.listener = new BuilderFileingCallback2(f, estateTypeFilterSheet);
                    estateTypeFilterSheet.show(f.getChildFragmentManager(), "");
                }
                break;
            case 8:
                f.currentFilter.estateType = null;
                f.updateFilterChips();
                f.loadBuilders();
                break;
            case 9:
                if (f.binding.areaChip.isChecked()) {
                    f.binding.areaChip.setChecked(false);
                } else {
                    f.binding.areaChip.setChecked(true);
                }
                // The area sheet has no precondition; BuilderFileingCallback3 receives its result.
                AreaFilterSheet areaFilterSheet = new AreaFilterSheet(f.requireContext(), f.currentFilter);
                areaFilterSheet.callback = new BuilderFileingCallback3(f, areaFilterSheet);
                areaFilterSheet.show(f.getChildFragmentManager(), "");
                break;
            default:
                // Reached by every action code above 9. It clears both area bounds.
                f.currentFilter.minArea = null;
                f.currentFilter.maxArea = null;
                f.updateFilterChips();
                f.loadBuilders();
                break;
        }
    }

    public BuilderFileingClickListener(BuilderFileingFragment f, int action) {
        this.action = action;
        // Every action code stores the fragment in the same way.
        switch (action) {
            default:
                this.f = f;
                break;
        }
    }
}
