package app.ui;

import androidx.lifecycle.ViewModelProvider;

import appcompat.CompatActivity;
import components.ComponentProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import factories.HiltViewModelFactories;

/**
 * Base activity for the deleted-item screen; creates its Hilt component manager lazily, once.
 */
abstract public class HiltDeletedItemBaseActivity extends CompatActivity implements ComponentProvider {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public HiltDeletedItemBaseActivity() {
        // This injector's inject call performs the one-time injection, guarded by this activity's
        // injected flag.
        addContextListener(new AdviserDeletedItemInjector(this));
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field makes the created manager visible to other
        // threads.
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
        return HiltViewModelFactories.forActivity(this,
                super.getDefaultViewModelProviderFactory());
    }
}
