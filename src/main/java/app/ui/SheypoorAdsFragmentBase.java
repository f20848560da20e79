/*
 * Hilt injection support for an ads fragment: the host context is wrapped once on attach, a
 * fragment component manager is built on first demand, and the component's onSheypoorAds receives
 * this fragment once. getContext, layout inflation and the default view model factory all route
 * through that component.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.vallatia.amlakplus.view.SheypoorAdsFragment;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SheypoorAdsFragmentBase extends Fragment implements
    GeneratedComponentManager<Object> {
  /**
   * Built once from the base context and never cleared here, which lets getContext keep returning
   * it after the base context turns null.
   */
  public ContextWrapper contextWrapper;

  /**
   * Volatile pairs with the lock below for double-checked creation, so no thread sees a half-built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag flips before injecting, so if both attach callbacks run for one attach, or
      // injection throws, it is not retried.
      injected = true;
      ((SheypoorAdsListener) generatedComponent()).onSheypoorAds((SheypoorAdsFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Lazily creates the component manager once, shared across threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Re-attaching to another activity fails this check with IllegalStateException; the first
    // attach, or attaching again to the same activity, passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater gets its own component-aware wrapper, built around the inflater rather than the
    // stored contextWrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
  ) {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
