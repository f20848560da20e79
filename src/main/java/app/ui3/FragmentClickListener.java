/*
 * Click handler for EstateTypeFilterSheet2: action code 0 closes the sheet, and any other code
 * applies the selected estate type.
 */
package app.ui3;

import android.view.View;

import app.model2.CustomerFilter;
import app.ui.CallbackHandler;

public final class FragmentClickListener implements View.OnClickListener {

    public final int action;
    public final EstateTypeFilterSheet2 fragment;


    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                fragment.dismiss();
                return;
            default:
                {
                    EstateTypeFilterSheet2 sheet = fragment;
                    CustomerFilter filter = sheet.filter;
                    // This writes into the sheet's own filter object and then hands that object to
                    // the listener; the cast fails unless the listener is a CallbackHandler, and
                    // the sheet stays open.
                    filter.estateType = sheet.selectedType;
                    ((CallbackHandler) sheet.listener).onCustomersUpdated(filter);
                    return;
                }
        }
    }

    public FragmentClickListener(EstateTypeFilterSheet2 estateTypeFilterSheet, int action) {
        this.action = action;
        this.fragment = estateTypeFilterSheet;
    }
}
