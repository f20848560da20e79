package app.ui;

import android.content.Context;

import app.context.ComponentInjector;

import com.vallatia.amlakplus.view.CreateAdActivity;

/**
 * Injects the create-ad activity the first time a context becomes available.
 */
public class CreateAdInjectCallback implements ComponentInjector {
    public final CreateAdBaseActivity activity;

    public CreateAdInjectCallback(CreateAdBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag keeps injection to one run even if this callback fires again.
        if (!activity.injected) {
            activity.injected = true;
            ((CreateAdInjector) activity.generatedComponent()).inject((CreateAdActivity) activity);
        }
    }
}
