/*
 * Base class for FirstFragment that hooks it into Hilt. A FragmentComponentManager is created
 * lazily under a lock, and the host context is wrapped once so getContext and layout inflation use
 * the component's context. Injection runs a single time, on the first attach, always after the
 * wrapper exists. View models are routed through Hilt's default fragment factories.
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
import com.vallatia.amlakplus.view.FirstFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class FirstFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created on first need from the fragment's base context and kept for the fragment's life.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile so a manager built in one thread is seen fully built in others.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to one run even though both onAttach overloads call it.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * The casts require this to be a FirstFragment and the component to implement
     * FirstFragmentCallback.
     */
    public void injectFirstFragment() {
        if (!this.injected) {
            this.injected = true;
            ((FirstFragmentCallback) generatedComponent()).injectFirstFragment((FirstFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach must come from the activity the wrapper already points to; a different
        // activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFirstFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFirstFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is rebuilt on a wrapped context, so inflated views resolve through the
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: outside the lock only a quick null test is made, and creation
        // happens once inside it.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // null only when no base context exists and no wrapper was ever built; otherwise the
        // wrapper is returned.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
