package app.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Activity base whose component manager is created lazily, exactly once per instance.
 */
public abstract class HiltActivity extends e.f_2 implements he.b_2 {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltActivity() {
        o(new CreateCustomerInjectListener(this));
    }

    @Override
    public final Object e() {
        // Double-checked locking; the volatile field lets other threads see the manager once it is
        // published.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory h() {
        ViewModelProvider.Factory defaultFactory = super.h();
        return fe.a_2.a(this, defaultFactory);
    }
}
