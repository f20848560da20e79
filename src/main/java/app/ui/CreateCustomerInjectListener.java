/*
 * Runs injection for the customer creation activity once its context becomes available.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.vallatia.amlakplus.view.CreateCustomerActivity;

public class CreateCustomerInjectListener implements OnContextAvailableListener {
    public final HiltActivity activity;

    public CreateCustomerInjectListener(HiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before the call, so later context events skip injection; the activity
        // must really be a CreateCustomerActivity or the cast fails.
        if (!activity.injected) {
            activity.injected = true;
            CreateCustomerCallback callback = (CreateCustomerCallback) activity.generatedComponent();
            callback.onCustomerReady((CreateCustomerActivity) activity);
        }
    }
}
