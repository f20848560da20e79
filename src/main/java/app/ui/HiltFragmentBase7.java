/*
 * Gives MyAdsFragment a lazily created FragmentComponentManager, a context and layout inflater
 * wrapped around it, and injection when attached. On attach, initContextWrapper builds the wrapper
 * first and injectFragment then pulls the component from generatedComponent. The componentContext
 * and injected fields keep each of those steps to once per instance.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.vallatia.amlakplus.view.MyAdsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base of MyAdsFragment: wraps the fragment context for the component and injects the fragment on attach.
 */
public abstract class HiltFragmentBase7 extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Wraps the default factory with Hilt's fragment factory so Hilt-provided ViewModels can be
     * created for this fragment.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Before attach there is neither a base context nor a wrapper, so null is returned instead
        // of building a wrapper around null.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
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
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    /**
     * AndroidX's onAttach(Context) also calls this overload when the fragment is hosted by an
     * activity, so both may run on one attach; the null check and the injected flag make the
     * repeat a no-op.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException when a wrapper already exists for a different activity,
        // as happens when a retained fragment is attached again.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((MyAdsCallback) generatedComponent())
                .onMyAdsSelected(
                    (MyAdsFragment) this
                );
        }
    }

    // Holds a reference to the component manager.
    public volatile FragmentComponentManager componentManager;
    // Used to create and provide the component manager lazily.
    public final Object componentLock = new Object();
    // Wrapped context returned by getContext().
    public ContextWrapper componentContext;

    public boolean injected = false;
}
