package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallatia.amlakplus.view.AllMyFilesFragment;

import base.BaseFragment;
import checks.HiltPreconditions;
import injection.ComponentProvider;
import viewmodel.HiltViewModelFactories;

/**
 * Hilt base for AllMyFilesFragment. Injection runs once, on the first onAttach, through the
 * generated fragment component.
 */
public abstract class HiltFragmentBase4 extends BaseFragment implements ComponentProvider {
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();


    /**
     * The host context is wrapped only once. Later calls keep the first wrapper, so the fragment
     * stays tied to the activity it first attached to.
     */
    public final void injectContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    public void injectComponent() {
        if (!injected) {
            // The flag is set before injecting, so a second attach never injects again. The cast
            // below requires this instance to be an AllMyFilesFragment.
            injected = true;
            ((AllMyFilesCallback4) this.generatedComponent()).onAllMyFilesSelected(((AllMyFilesFragment) this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field publishes the manager to other threads, and
        // the lock ensures only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A fragment re-attached to a different activity would keep a wrapper around the old one,
        // so this check fails fast instead.
        HiltPreconditions.checkState(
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
        // Views inflate through a wrapper of this fragment, so view-level injection can reach its
        // component.
        return LayoutInflater.from(
                new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models resolve through Hilt's factory, and the super factory handles the rest.
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Before attach this returns null rather than wrapping a null context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        injectContext();
        return contextWrapper;
    }
}
