/*
 * Runs injection for the activity the first time a context is available. It uses the activity's
 * generated component and sets the injected flag so that injection happens once.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.vallatia.amlakplus.view.CreateCoWorkerFileActivity;

/**
 * Injects CreateCoWorkerFileActivity (through its Hilt base, InjectableActivity) once, the first
 * time its context becomes available. The activity must be a CreateCoWorkerFileActivity, or the
 * cast throws.
 */
public class ActivityComponentModule implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityComponentModule(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is shared with the activity; e.g. a second onContextAvailable finds it true and
        // does nothing.
        if (!activity.injected) {
            // Set before the injection call, so a re-entrant callback during injection does not
            // inject a second time.
            activity.injected = true;
            ((CoWorkerFileCallback3) activity.generatedComponent())
                    .onCoWorkerFileChosen((CreateCoWorkerFileActivity) activity);
        }
    }
}
