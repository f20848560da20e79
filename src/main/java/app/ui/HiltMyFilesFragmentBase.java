/*
 * Hilt base for MyFilesFragment that wraps the fragment's context, creates the component lazily
 * and injects the subclass once. Attaching builds the context wrapper first and then injects.
 * Inflaters and getContext() hand out the wrapped context.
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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.vallatia.amlakplus.view.MyFilesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltMyFilesFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public ContextWrapper contextWrapper;

    /**
     * The wrapper is built from the first non-cached super.getContext() and kept, so later calls return the
     * same wrapper even if super.getContext() changes.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(
                superContext,
                this
            );
        }
    }

    /**
     * Sets the flag before injecting, so if both onAttach overloads run, the second finds it set;
     * the component must implement MyFilesFragmentInjector and this must be a MyFilesFragment, or
     * the casts fail.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((MyFilesFragmentInjector) generatedComponent())
                .injectMyFilesFragment(
                    ((MyFilesFragment) this)
                );
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper cached from an earlier attach must belong to this same activity; otherwise
        // checkState throws IllegalStateException with the message below.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not"
                    + " be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new wrapper around the super inflater instead of reusing
        // contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: because the field is volatile, the unlocked read can skip the
        // lock once it is set, and the second check stops two threads from both creating a
        // manager.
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
    public Context getContext() {
        // Before the first attach there is neither a super context nor a wrapper, so null is
        // returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.getDefaultViewModelProviderFactory());
    }
}
