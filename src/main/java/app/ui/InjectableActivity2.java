package app.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.a_2;
import e.f_2;
import he.b_2;

/**
 * Base activity that creates its component manager lazily and wraps the default ViewModel factory.
 */
public abstract class InjectableActivity2 extends f_2 implements b_2 {
    public volatile a_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableActivity2() {
        // The listener is registered in the constructor so it is in place before any lifecycle
        // callback runs.
        o(new AddContractContextListener(this));
    }

    @Override
    public final Object e() {
        // Double-checked locking: with the volatile field, a_2 is created only once, even when
        // threads race.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new a_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return fe.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
