package app.ui;

import androidx.lifecycle.ViewModelProvider;

import app.compat.CompatActivity;
import app.component.ComponentHolder;
import app.factories.HiltViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base activity class that uses Hilt for dependency injection.
 */
public abstract class BaseHiltActivity extends CompatActivity implements ComponentHolder {
  /**
   * Created lazily with double-checked locking. volatile makes the fully constructed manager
   * visible to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public BaseHiltActivity() {
    // Injection runs once the activity's context becomes available.
    addOnContextAvailableListener(new ContextAvailableInjector(this));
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
    // Hands the default factory to HiltViewModelFactories together with this activity.
    return HiltViewModelFactories.activityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
