package app.di;

import android.content.Context;

import com.vallatia.amlakplus.MainActivity;

/**
 * Component injection listener which injects meant to be {@link MainActivityBase} class
 * right after context is available.
 */
public class MainActivityInjectListener implements b.b_2 {
    public final MainActivityBase activity;

    public MainActivityInjectListener(MainActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        // The injected flag makes injection run at most once, even if this callback fires again
        // for the same activity.
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityInjector) activity.e())
                    .injectMainActivity((MainActivity) activity);
        }
    }
}
