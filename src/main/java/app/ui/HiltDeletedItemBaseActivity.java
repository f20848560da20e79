/*
 * Base activity that registers AdviserDeletedItemInjector at construction, so injection runs when
 * the context becomes available. It also lazily creates one ActivityComponentManager for the
 * generated component and supplies the Hilt view model factory.
 */
package app.ui;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract public class HiltDeletedItemBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    /**
     * AdviserDeletedItemInjector reads and sets this flag so that injection runs once per
     * instance.
     */
    public boolean injected = false;

    public HiltDeletedItemBaseActivity() {
        // Registering in the constructor puts the listener in place before onCreate, where the
        // context-available callbacks are dispatched.
        addOnContextAvailableListener(new AdviserDeletedItemInjector(this));
    }


    @Override
    public final Object generatedComponent() {
        // The volatile field plus a second check under the lock create exactly one manager, even
        // when threads race.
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
        // Wraps the default factory so that Hilt can supply view models, falling back to the
        // default.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
