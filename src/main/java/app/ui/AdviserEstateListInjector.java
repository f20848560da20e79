package app.ui;

import android.content.Context;

import com.vallatia.amlakplus.view.AdviserEstateListActivity;

/**
 * Injects AdviserEstateListActivity once, the first time its context becomes available.
 */
public class AdviserEstateListInjector implements b.b_2 {

    public final HiltActivityBase activity;

    public AdviserEstateListInjector(HiltActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        // The flag makes injection run only once, even if this listener is called again. The
        // activity must be an AdviserEstateListActivity, or the cast throws.
        if (!activity.injected) {
            activity.injected = true;
            ((AdviserEstateListCallback) activity.e())
                    .onEstateListReady((AdviserEstateListActivity) activity);
        }
    }
}
