/*
 * Base activity that lazily creates an ActivityComponentManager and exposes its component. It
 * registers a listener in its constructor, and view models come through Hilt's default activity
 * factory.
 */
package app.ui;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltActivityBase6 extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltActivityBase6() {
        // Registered before any context exists, so it runs when the activity first gets one.
        addOnContextAvailableListener(new AddFolderInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked locking; the volatile field makes the one-time creation visible
        // across threads.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
