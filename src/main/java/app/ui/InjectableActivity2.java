/*
 * Base AppCompatActivity that holds a Hilt activity component, built once on demand through
 * generatedComponent, and supplies Hilt's view-model factory wrapped around the default one.
 */
package app.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableActivity2 extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableActivity2() {
        // Registered in the constructor so the listener is already in place when the activity's
        // context becomes available and the listener is invoked.
        addOnContextAvailableListener(new AddContractContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: with the volatile field, ActivityComponentManager is created only once, even when
        // threads race.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory, with the default factory passed in as its fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
