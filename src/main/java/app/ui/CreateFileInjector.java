/*
 * Runs Hilt injection for CreateFileActivity once, when its context becomes available. The shared
 * injected flag on HiltActivityBaseB is set first, then the generated component is cast to
 * CreateFileCallback and applied to the activity.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.vallatia.amlakplus.view.CreateFileActivity;

public class CreateFileInjector implements OnContextAvailableListener {

    public final HiltActivityBaseB component;

    public CreateFileInjector(HiltActivityBaseB component) {
        this.component = component;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Setting the flag first stops repeated context callbacks from injecting twice.
        if (!component.injected) {
            component.injected = true;
            ((CreateFileCallback) component.generatedComponent())
                    .apply((CreateFileActivity) component);
        }
    }
}
