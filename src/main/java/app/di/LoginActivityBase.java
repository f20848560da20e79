/*
 * Gives LoginActivity its Hilt activity component, built lazily on first request, and injects the
 * activity once through a listener registered when the object is constructed.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Creates the activity's component lazily and injects it once a context is available.
 */
public abstract class LoginActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();

    /**
     * Volatile so that a manager written under componentLock is seen fully built by threads that
     * read it without the lock.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * LoginActivityInjectListener sets this before it injects, so a repeated context-available
     * callback does not inject twice.
     */
    public boolean injected;

    public LoginActivityBase() {
        injected = false;
        addOnContextAvailableListener(new LoginActivityInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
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
