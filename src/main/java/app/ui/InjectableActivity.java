package app.ui;

/**
 * Base activity that lazily creates its component manager and injects itself
 * once a context is available.
 */
public abstract class InjectableActivity extends e.f_2 implements he.b_2 {

    /**
     * Volatile, so the double-checked creation in e() publishes a fully built manager to other
     * threads.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public InjectableActivity() {
        o(new ActivityComponentModule(this));
    }

    @Override
    public final Object e() {
        // Double-checked locking: the lock is taken only on first use, and the second null check
        // stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public androidx.lifecycle.a0_2.b_2 h() {
        return fe.a_2.a(this, super.h());
    }
}
