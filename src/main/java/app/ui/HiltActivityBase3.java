/*
 * Hilt base activity that lazily builds an ActivityComponentManager for dependency lookup and
 * sends default ViewModel creation through Hilt's factory. The constructor registers a listener
 * that runs once a context is available.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltActivityBase3 extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltActivityBase3() {
        addOnContextAvailableListener(new AdviserSettingInjector2(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds the manager at most once, even if
        // several threads ask for it first.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so Hilt can supply injected ViewModels.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
