package app.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Activity counterpart of the fragment base. The component manager is created lazily, and a
 * context listener is registered at construction.
 */
public abstract class HiltActivityBase5 extends e.f_2 implements he.b_2 {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltActivityBase5() {
        // Registered in the constructor so the listener is in place before any lifecycle callback
        // runs.
        o(new EstateCustomerContextListener(this));
    }

    @Override
    public final Object e() {
        // The same double-checked locking pattern as the fragment base: a single manager per
        // activity, even under concurrent calls.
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
    public ViewModelProvider.Factory h() {
        return fe.a_2.a(this, super.h());
    }

}
