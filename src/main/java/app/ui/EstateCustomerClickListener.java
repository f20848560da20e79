/*
 * Click handler for an estate customer screen: mode 0 acts as the back button, and any other mode
 * opens the activity's pagingHelper sheet when that is possible, or shows a toast.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.EstateCustomerActivity;

public final class EstateCustomerClickListener implements View.OnClickListener {

    /**
     * 0 selects back navigation; any other value selects the detail sheet action.
     */
    public final int mode;
    public final EstateCustomerActivity activity;

    public EstateCustomerClickListener(EstateCustomerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:{
                // Delegates to the activity's own back handling, so this button behaves like the
                // system back key.
                activity.onBackPressed();
            break;}
            default:{
                // While initialized is true the click only shows a toast. A null pagingHelper gets
                // the failure toast instead of the show call.
                if (activity.initialized) {
                    Toast.makeText(activity, R.string.getting_file_detail, Toast.LENGTH_SHORT).show();
                } else {
                    if (activity.pagingHelper == null) {
                        Toast.makeText(activity, R.string.load_file_detail_failed, Toast.LENGTH_SHORT).show();
                    } else activity.pagingHelper.show(activity.getSupportFragmentManager(), "");
                }
            break;}
        }
    }
}
