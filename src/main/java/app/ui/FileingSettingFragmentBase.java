/*
 * Base fragment that injects itself into a FileingSettingFragment through
 * FileingSettingFragmentInjector.inject on first attach. Either onAttach overload wraps the host
 * context with FragmentComponentManager and then injects, guarded by the injected flag. The
 * component manager is created lazily under a lock, and getContext, the layout inflater and the
 * default ViewModel factory are all routed through Hilt wrappers.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;
import dagger.hilt.internal.Preconditions;

import com.vallatia.amlakplus.view.FileingSettingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class FileingSettingFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public final Object componentLock = new Object();

  public volatile FragmentComponentManager componentManager;

  /**
   * The wrapper is created only once, from the fragment's unwrapped context, and reused
   * afterwards.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  /**
   * Because onAttach(Context) may call onAttach(Activity) through super, this can run twice in one
   * attach; the flag keeps inject to the first call.
   */
  public void injectFragment() {
    if (!injected) {
      injected = true;
     ((FileingSettingFragmentInjector) FileingSettingFragmentBase.this.generatedComponent()).inject((FileingSettingFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The fragment may attach again only to the activity its current wrapper belongs to; any other
    // activity makes checkState throw.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
    // Every inflater handed out wraps the base inflater's context with this fragment, so inflated
    // views get a context tied to it.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(base, FileingSettingFragmentBase.this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null before attach instead of wrapping a null context; after that it always returns
    // the wrapper.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
