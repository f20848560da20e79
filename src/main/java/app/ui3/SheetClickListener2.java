/*
 * Click listener for a FilterBottomSheet that picks its action from the code given at
 * construction. Code 0 passes the sheet's selected filter to its filter listener, and any other
 * code dismisses the sheet.
 */
package app.ui3;

import android.view.View;

import app.ui.CallbackHandler;

public final class SheetClickListener2 implements View.OnClickListener {
    public final int i;
    public final FilterBottomSheet sheet;
    @Override
    public final void onClick(View view) {
        switch (this.i){
            case 0:
                FilterBottomSheet.FilterChangeListener filterListener = this.sheet.filterListener;
                // The filter listener must be a CallbackHandler or the cast throws
                // ClassCastException; a null listener fails at the call below.
                CallbackHandler handler = (CallbackHandler) filterListener;
                String filter = sheet.selectedFilter;
                handler.onValueChanged(filter);
                break;
            default:
                this.sheet.dismiss();
        }
    }

    public SheetClickListener2(FilterBottomSheet sheet, int i) {
        this.i = i;
        this.sheet = sheet;
    }
}
