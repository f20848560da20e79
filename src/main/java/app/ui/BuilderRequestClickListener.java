/*
 * One click listener type shared by three controls of the builder request screen, with action
 * choosing the behaviour: 0 goes back, 1 opens the filter sheet, and any other value clears the
 * filter.
 */
package app.ui;

import android.view.View;

import app.bundle.ActionDispatcher;
import app.model2.AmountFilter;
import app.ui3.RequestFilterBottomSheet;
import com.vallatia.amlakplus.view.BuilderRequestFragment;

public final class BuilderRequestClickListener implements View.OnClickListener {
    public final BuilderRequestFragment fragment;
    public final int action;

    public BuilderRequestClickListener(BuilderRequestFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                fragment.requireActivity().onBackPressed();
                return;
            case 1:
                BuilderRequestFragment frag = fragment;
                // Flips the chip's checked state on every click, whatever that state was.
                if (frag.binding.filterChip.isChecked()) {
                    frag.binding.filterChip.setChecked(false);
                } else {
                    frag.binding.filterChip.setChecked(true);
                }

                RequestFilterBottomSheet bottomSheet = new RequestFilterBottomSheet(
                        frag.requireContext(),
                        frag.filter
                );

                // The sheet's result goes to an ActionDispatcher that holds both the fragment and
                // this sheet.
                bottomSheet.listener = new ActionDispatcher(frag, bottomSheet);
                bottomSheet.show();
                return;
            default:
                // The fields are cleared on the fragment's own filter object before the chip and
                // the request list are redrawn, so both read the emptied filter.
                AmountFilter filter = fragment.filter;
                filter.label = null;
                filter.minAmount = null;
                filter.maxAmount = null;
                filter.minCount = null;
                filter.maxCount = null;

                fragment.updateFilterChip();
                fragment.loadRequests();
        }
    }
}
