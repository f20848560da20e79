/*
 * Base activity that creates its Hilt ActivityComponentManager lazily, at most once, and routes
 * default ViewModel creation through Hilt's activity factory. Its constructor registers
 * EditAdvisorInjector to run once a context becomes available.
 */
package app.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.appcompat.app.AppCompatActivity;

public abstract class HiltComponentActivityBase extends AppCompatActivity
        implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    public HiltComponentActivityBase() {
        addOnContextAvailableListener(new EditAdvisorInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read skip componentLock
        // once the manager exists, and the second check inside the lock stops two threads from
        // each building a manager.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
