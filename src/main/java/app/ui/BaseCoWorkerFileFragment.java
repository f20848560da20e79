/*
 * Connects CoWorkerFileFragment to Hilt. Each attach builds a context wrapper around the host
 * context, then injects the fragment once through a component manager that is created lazily.
 * getContext and layout inflation both hand out wrapped contexts, so they see the component-backed
 * context rather than the raw host. initContextWrapper runs before injectFragment in both onAttach
 * overrides.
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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.vallatia.amlakplus.view.CoWorkerFileFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseCoWorkerFileFragment extends Fragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  /**
   * Both onAttach overloads call injectFragment, and a single attach can reach both, so this flag
   * limits injection to one run per instance.
   */
  public boolean componentInjected = false;

  /**
   * It is volatile so the double-checked creation in generatedComponent publishes a fully built
   * manager to any thread that reads it.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // The first attach passes because the wrapper is still null; a later attach must come from the
    // same activity the existing wrapper wraps, or checkState throws.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views are inflated through an inflater bound to a wrapper built for this fragment, not the
    // host's plain inflater.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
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

  public void injectFragment() {
    if (!componentInjected) {
      componentInjected = true;
      ((CoWorkerFileFragmentInjector) generatedComponent()).inject(
          (CoWorkerFileFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Null comes back only while the fragment has no host and no wrapper yet; once a wrapper
    // exists, it is returned even after detach.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
