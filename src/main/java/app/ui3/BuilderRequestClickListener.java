package app.ui3;

import android.view.View;

import app.bundle.ActionDispatcher;
import com.vallatia.amlakplus.view.BuilderRequestFragment;

/**
 * Action 0 dismisses the sheet. Any other action checks the room and price ranges and, only if
 * both pass, writes all four bounds to the filter.
 */
public final class BuilderRequestClickListener implements View.OnClickListener {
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
                // Both checks always run, so both field pairs can show errors at once. z ends true
                // only if neither check failed.
                boolean z = true;
                RequestFilterBottomSheet requestFilterBottomSheet = this.sheet;
                // The check applies only when both fields are filled. For example, min 5 and max 3
                // flags both fields, while equal values pass.
                if (requestFilterBottomSheet.binding.minRoomsEdit.getText().toString().length() != 0 && requestFilterBottomSheet.binding.maxRoomsEdit.getText().toString().length() != 0 && Integer.parseInt(requestFilterBottomSheet.binding.minRoomsEdit.getText().toString()) > Integer.parseInt(requestFilterBottomSheet.binding.maxRoomsEdit.getText().toString())) {
                    requestFilterBottomSheet.binding.maxRoomsLayout.setError("حداکثر باید از حداقل بیشتر باشد.");
                    requestFilterBottomSheet.binding.minRoomsLayout.setError("حدااقل باید از حداکثر کمتر باشد.");
                    z = false;
                }
                // The thousands commas are stripped first, so "1,500,000" compares as 1500000.
                if (requestFilterBottomSheet.binding.minPriceEdit.getText().toString().length() != 0 && requestFilterBottomSheet.binding.maxPriceEdit.getText().toString().length() != 0 && Long.parseLong(requestFilterBottomSheet.binding.minPriceEdit.getText().toString().replace(",", "")) > Long.parseLong(requestFilterBottomSheet.binding.maxPriceEdit.getText().toString().replace(",", ""))) {
                    requestFilterBottomSheet.binding.minPriceLayout.setError("حداقل باید از حداکثر کمتر باشد.");
                    requestFilterBottomSheet.binding.maxPriceLayout.setError("حداکثر باید از حداقل بیشتر باشد.");
                    z = false;
                }
                if (z) {
                    // An empty field is stored as null rather than 0.
                    if (requestFilterBottomSheet.binding.minPriceEdit.getText().length() == 0) {
                        mi = null;
                    }else {
                        mi = Long.parseLong(requestFilterBottomSheet.binding.minPriceEdit.getText().toString().replace(",", ""));
                    }
                    Long ma2;
                    if(requestFilterBottomSheet.binding.maxPriceEdit.getText().length() == 0) {
                        ma2 = null;
                    }
                    else {
                        ma2 = Long.parseLong(requestFilterBottomSheet.binding.maxPriceEdit.getText().toString().replace(",", ""));
                    }
                    Integer mir;
                    if(requestFilterBottomSheet.binding.minRoomsEdit.getText().length() == 0) {
                        mir = null;
                    }
                    else {
                        mir = Integer.parseInt(requestFilterBottomSheet.binding.minRoomsEdit.getText().toString());
                    }
                    Integer mar;
                    if(requestFilterBottomSheet.binding.maxRoomsEdit.getText().length() == 0) {
                        mar  = null;
                    }
                    else {
                        mar = Integer.parseInt(requestFilterBottomSheet.binding.maxRoomsEdit.getText().toString());
                    }
                    requestFilterBottomSheet.filter.setMinAmount(mi);
                    requestFilterBottomSheet.filter.setMaxAmount(ma2);
                    requestFilterBottomSheet.filter.setMinCount(mir);
                    requestFilterBottomSheet.filter.setMaxCount(mar);
                    // The label is taken from requestType on every successful apply.
                    requestFilterBottomSheet.filter.setLabel(requestFilterBottomSheet.requestType);
                    // Refresh the hosting fragment and close the sheet it opened
                    ActionDispatcher dispatcher = (ActionDispatcher) requestFilterBottomSheet.listener;
                    ((BuilderRequestFragment) dispatcher.host).updateFilterChip();
                    ((BuilderRequestFragment) dispatcher.host).loadRequests();
                    ((RequestFilterBottomSheet) dispatcher.target).dismiss();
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
