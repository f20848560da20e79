package app.di;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.vallatia.amlakplus.LoginActivity;

/**
 * Component injection listener which injects meant to be {@link LoginActivityBase} class
 * right after context is available.
 */
public class LoginActivityInjectListener implements OnContextAvailableListener {
    public final LoginActivityBase activity;

    public LoginActivityInjectListener(LoginActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag makes injection run at most once, even if this callback fires again
        // for the same activity.
        if (!activity.injected) {
            activity.injected = true;
            ((LoginActivityInjector) activity.generatedComponent())
                    .injectLoginActivity((LoginActivity) activity);
        }
    }
}
