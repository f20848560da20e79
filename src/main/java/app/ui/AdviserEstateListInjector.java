/*
 * Runs injection for the adviser estate list screen once its context is available, by passing the
 * activity to the callback that the generated component exposes.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.vallatia.amlakplus.view.AdviserEstateListActivity;

/**
 * Injects AdviserEstateListActivity once, the first time its context becomes available.
 */
public class AdviserEstateListInjector implements OnContextAvailableListener {

    public final AdviserEstateListPresenter activity;

    public AdviserEstateListInjector(AdviserEstateListPresenter activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before the call, so later context-available events skip injection and it
        // happens at most once per instance.
        if (!activity.injected) {
            activity.injected = true;
            ((AdviserEstateListCallback) activity.generatedComponent())
                    .onEstateListReady((AdviserEstateListActivity) activity);
        }
    }
}
