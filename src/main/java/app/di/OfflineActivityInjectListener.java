package app.di;

import android.content.Context;

import com.vallatia.amlakplus.OfflineActivity;

/**
 * Component injection listener which injects meant to be {@link OfflineActivityBase} class
 * right after context is available.
 */
public class OfflineActivityInjectListener implements b.b_2 {
    public final OfflineActivityBase activity;

    public OfflineActivityInjectListener(OfflineActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        // The injected flag makes injection run at most once, even if this callback fires again
        // for the same activity instance.
        if (!activity.injected) {
            activity.injected = true;
            ((OfflineActivityInjector) activity.e())
                    .injectOfflineActivity((OfflineActivity) activity);
        }
    }
}
