/*
 * Handles the two buttons of a RequestFilterBottomSheet, chosen by the action code given at
 * construction: code 0 only dismisses the sheet, and any other code validates the four range
 * fields and writes them into the sheet's filter. The validation compares field pairs, and when a
 * pair is out of order it marks both input layouts with an error and leaves the filter unchanged.
 * After a successful write it casts the sheet's listener to ActionDispatcher. It then refreshes
 * the BuilderRequestFragment held as the dispatcher's target and dismisses the sheet held as its
 * payload.
 */
package app.ui3;

import android.view.View;

import app.bundle.ActionDispatcher;
import com.vallatia.amlakplus.view.BuilderRequestFragment;

public final class BuilderRequestClickListener implements View.OnClickListener {
    /**
     * Selects the behavior in onClick: 0 dismisses the sheet, and every other value applies the
     * filter.
     */
    public final int action;
    public final RequestFilterBottomSheet sheet;

    @Override
    public final void onClick(View view) {
        Long mi;
        switch (action) {
            case 0:
                this.sheet.dismiss();
                return;
            default:
                // Stays true only if both pair checks pass; both checks always run, so each bad
                // pair shows its errors at the same time.
                boolean z = true;
                RequestFilterBottomSheet requestFilterBottomSheet = this.sheet;
                // Skipped when either field is empty; these two fields hold plain digits and are
                // parsed as int, so 500 against 300 fails because 500 > 300.
                if (requestFilterBottomSheet.binding.maxPriceEditText.getText().toString().length() != 0 && requestFilterBottomSheet.binding.maxAreaEditText.getText().toString().length() != 0 && Integer.parseInt(requestFilterBottomSheet.binding.maxPriceEditText.getText().toString()) > Integer.parseInt(requestFilterBottomSheet.binding.maxAreaEditText.getText().toString())) {
                    requestFilterBottomSheet.binding.maxAreaInputLayout.setError("حداکثر باید از حداقل بیشتر باشد.");
                    requestFilterBottomSheet.binding.maxPriceInputLayout.setError("حدااقل باید از حداکثر کمتر باشد.");
                    z = false;
                }
                // These two fields carry thousands separators from the price watcher, so commas
                // are stripped before parsing as long; "1,200" becomes 1200.
                if (requestFilterBottomSheet.binding.minPriceEditText.getText().toString().length() != 0 && requestFilterBottomSheet.binding.minAreaEditText.getText().toString().length() != 0 && Long.parseLong(requestFilterBottomSheet.binding.minPriceEditText.getText().toString().replace(",", "")) > Long.parseLong(requestFilterBottomSheet.binding.minAreaEditText.getText().toString().replace(",", ""))) {
                    requestFilterBottomSheet.binding.minPriceInputLayout.setError("حداقل باید از حداکثر کمتر باشد.");
                    requestFilterBottomSheet.binding.minAreaInputLayout.setError("حداکثر باید از حداقل بیشتر باشد.");
                    z = false;
                }
                // On failure nothing is written and the sheet stays open with its errors shown.
                if (z) {
                    // An empty field maps to null, so that bound is stored as unset in the filter.
                    if (requestFilterBottomSheet.binding.minPriceEditText.getText().length() == 0) {
                        mi = null;
                    }else {
                        mi = Long.parseLong(requestFilterBottomSheet.binding.minPriceEditText.getText().toString().replace(",", ""));
                    }
                    Long ma2;
                    if(requestFilterBottomSheet.binding.minAreaEditText.getText().length() == 0) {
                        ma2 = null;
                    }
                    else {
                        ma2 = Long.parseLong(requestFilterBottomSheet.binding.minAreaEditText.getText().toString().replace(",", ""));
                    }
                    Integer mir;
                    if(requestFilterBottomSheet.binding.maxPriceEditText.getText().length() == 0) {
                        mir = null;
                    }
                    else {
                        mir = Integer.parseInt(requestFilterBottomSheet.binding.maxPriceEditText.getText().toString());
                    }
                    Integer mar;
                    if(requestFilterBottomSheet.binding.maxAreaEditText.getText().length() == 0) {
                        mar  = null;
                    }
                    else {
                        mar = Integer.parseInt(requestFilterBottomSheet.binding.maxAreaEditText.getText().toString());
                    }
                    // minPrice goes to MinCount, minArea to MaxCount, maxPrice to MinAmount and
                    // maxArea to MaxAmount; the first two are Long and the last two Integer,
                    // matching how each was parsed.
                    requestFilterBottomSheet.filter.setMinCount(mi);
                    requestFilterBottomSheet.filter.setMaxCount(ma2);
                    requestFilterBottomSheet.filter.setMinAmount(mir);
                    requestFilterBottomSheet.filter.setMaxAmount(mar);
                    // Tags the filter with the sheet's current request type before the host
                    // reloads.
                    requestFilterBottomSheet.filter.setLabel(requestFilterBottomSheet.requestType);
                    // Refresh the hosting fragment and close the sheet it opened
                    ActionDispatcher dispatcher = (ActionDispatcher) requestFilterBottomSheet.listener;
                    ((BuilderRequestFragment) dispatcher.target).updateFilterChip();
                    ((BuilderRequestFragment) dispatcher.target).loadRequests();
                    ((RequestFilterBottomSheet) dispatcher.payload).dismiss();
                    return;
                }
                return;
        }
    }

    public BuilderRequestClickListener(RequestFilterBottomSheet requestFilterBottomSheet, int i) {
        this.action = i;
        this.sheet = requestFilterBottomSheet;
    }
}
