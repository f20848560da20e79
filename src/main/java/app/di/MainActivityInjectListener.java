package app.di;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.vallatia.amlakplus.MainActivity;

/**
 * Component injection listener which injects meant to be {@link MainActivityBase} class
 * right after context is available.
 */
public class MainActivityInjectListener implements OnContextAvailableListener {
    public final MainActivityBase activity;

    public MainActivityInjectListener(MainActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag makes injection run at most once, even if this callback fires again
        // for the same activity.
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityInjector) activity.generatedComponent())
                    .injectMainActivity((MainActivity) activity);
        }
    }
}
