/*
 * Runs Hilt injection for AdviserPerformanceActivity once, when its context becomes available. The
 * injected flag on the shared HiltActivityBaseA is checked and set before the generated component
 * is cast and asked to fill in the activity.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.vallatia.amlakplus.view.AdviserPerformanceActivity;

public class AdviserPerformanceInjector implements OnContextAvailableListener {
    public final HiltActivityBaseA component;

    public AdviserPerformanceInjector(HiltActivityBaseA component) {
        this.component = component;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Setting the flag before injecting means a second context callback on the same component
        // does nothing.
        if (!component.injected) {
            component.injected = true;
            ((AdviserPerformanceListener) component.generatedComponent())
                    .onPerformance((AdviserPerformanceActivity) component);
        }
    }
}
