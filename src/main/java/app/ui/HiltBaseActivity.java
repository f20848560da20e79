/*
 * Base activity that lazily creates one ActivityComponentManager, returns its generated component
 * and supplies the Hilt view model factory. The constructor registers a CreateAdInjectCallback,
 * which runs when the context becomes available.
 */
package app.ui;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract public class HiltBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public HiltBaseActivity() {
        addOnContextAvailableListener(new CreateAdInjectCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile field lets callers skip the lock once it is
        // set, and the second check inside the lock stops two threads from each creating a
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can supply view models, with the default factory
        // as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
