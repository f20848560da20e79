/*
 * Performs one-time dependency injection of a CreateAdActivity as soon as the activity's context
 * becomes available.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.vallatia.amlakplus.view.CreateAdActivity;

public class CreateAdInjectCallback implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public CreateAdInjectCallback(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag turns later context callbacks into no-ops; the activity must really be
        // a CreateAdActivity, or the cast throws ClassCastException.
        if (!activity.injected) {
            activity.injected = true;
            ((CreateAdInjector) activity.generatedComponent()).inject((CreateAdActivity) activity);
        }
    }
}
