package app.di;

import androidx.lifecycle.a0_2;

/**
 * Creates the activity's component lazily and injects it once a context is available.
 */
public abstract class LoginActivityBase extends e.f_2 implements he.b_2 {
    public final Object componentLock = new Object();

    /**
     * volatile is needed by the double-checked locking in e(), so a thread that sees the field
     * non-null also sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public boolean injected;

    public LoginActivityBase() {
        injected = false;
        o(new LoginActivityInjectListener(this));
    }

    @Override
    public final Object e() {
        // The second null check inside the lock ensures only one manager is ever built, even when
        // threads race.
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
    public a0_2.b_2 h() {
        return fe.a_2.a(this, super.h());
    }
}
