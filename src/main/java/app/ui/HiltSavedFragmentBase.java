/*
 * An abstract fragment base that connects a SavedFragment to Hilt. On attach, the host context is
 * wrapped in a Hilt context wrapper once, and then the fragment is passed a single time to
 * onSavedFragment on the generated component, cast to SavedFragmentCallback. getContext and the
 * layout inflater both use wrapped contexts, and the component manager is built lazily with
 * double-checked locking.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallatia.amlakplus.view.SavedFragment;

import androidx.fragment.app.Fragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltSavedFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();


    /**
     * The wrapper is created on the first call only and is reused after that.
     */
    public final void injectContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    /**
     * injected guards against a second injection when both onAttach overloads run. The cast throws
     * ClassCastException unless the subclass is a SavedFragment.
     */
    public void injectComponent() {
        if (!injected) {
            injected = true;
            ((SavedFragmentCallback) this.generatedComponent()).onSavedFragment(((SavedFragment) this));
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // The volatile field plus the second null check under componentLock ensure that concurrent
        // first callers share one manager.
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A second attach passes only when the wrapper was built for this same activity; otherwise
        // IllegalStateException is thrown.
        Preconditions.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        injectContext();
        injectComponent();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        injectContext();
        injectComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment is detached and has never built a wrapper; otherwise
        // the wrapper is returned, even after detaching.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        injectContext();
        return contextWrapper;
    }
}
