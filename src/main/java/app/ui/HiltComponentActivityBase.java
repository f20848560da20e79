package app.ui;

import androidx.lifecycle.ViewModelProvider;

import app.di.ComponentProvider;
import app.viewmodel.HiltViewModelFactories;

/**
 * Hilt base activity that builds its component manager once and wraps the parent's view model
 * factory.
 */
public abstract class HiltComponentActivityBase extends e.f_2
        implements ComponentProvider {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    public HiltComponentActivityBase() {
        o(new EditAdvisorInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and the lock make sure only the first caller constructs the manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public ViewModelProvider.Factory h() {
        return HiltViewModelFactories.forActivity(this, super.h());
    }
}
