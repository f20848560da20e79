/*
 * Base fragment that gives the project-list fragment Hilt injection. Each onAttach overload makes
 * sure a Hilt context wrapper exists and injects once, through a component built lazily under a
 * lock. getContext returns that wrapper, and inflation and the default ViewModel factory also go
 * through Hilt.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.vallatia.amlakplus.view.ProjectListFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base fragment that sets up Hilt injection for {@link ProjectListFragment}.
 */
 public abstract class HiltProjectListBaseFragment extends Fragment implements GeneratedComponentManager<Object> {

  // The cached ComponentManager for this BaseFragment
  public volatile FragmentComponentManager componentManager;

  // The lock for lazily creating the component in {@link #generatedComponent()}
  public final Object lock = new Object();

  /**
   * Flipped to true before the component call, so injection happens at most once per instance even
   * though both onAttach methods call injectFragment.
   */
  public boolean injected = false;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  /**
  * The ContextWrapper lazily created in {@link #getContext()}.
  */
  public ContextWrapper contextWrapper;

  /** Default constructor. */
  public HiltProjectListBaseFragment() {}

  /** Constructor taking a content layout id. */
  public HiltProjectListBaseFragment(int contentLayoutId) {
    // Passes the layout id to Fragment, which then inflates it as the content view.
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // Returns null only while neither a base context nor a wrapper exists. Once a wrapper is made,
    // it is kept and returned even after the fragment detaches.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public void injectFragment() {
    if (!injected) {
      injected = true;
      ( (ProjectListFragmentInjector) generatedComponent())
              .injectProjectListFragment((ProjectListFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Stops the fragment from attaching to a different activity than the one the existing wrapper
    // was built for.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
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
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The volatile read outside the lock is the fast path, and the re-check inside stops two
    // threads from each creating a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one so ViewModels can be created with injected
    // dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
