package app.di;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.vallatia.amlakplus.OfflineActivity;

/**
 * Component injection listener which injects meant to be {@link OfflineActivityBase} class
 * right after context is available.
 */
public class OfflineActivityInjectListener implements OnContextAvailableListener {
    public final OfflineActivityBase activity;

    public OfflineActivityInjectListener(OfflineActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag makes injection run at most once, even if this callback fires again
        // for the same activity instance.
        if (!activity.injected) {
            activity.injected = true;
            ((OfflineActivityInjector) activity.generatedComponent())
                    .injectOfflineActivity((OfflineActivity) activity);
        }
    }
}
