/*
 * Gives an AdviserDeletedCustomerFragment its Hilt wiring, because inject casts this to that type.
 * On attach it wraps the host context, creates the component manager on first use and passes this
 * instance once to the component's ResultListener.onResult. getContext and the layout inflater
 * both return the wrapped context, so inflated views resolve through this fragment's component.
 * Default ViewModels come from Hilt's fragment factory.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragmentBase6 extends Fragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Set before the callback. androidx's onAttach(Context) calls onAttach(Activity) when the host
     * is an activity, so both overrides reach inject in one attach, and only the first call acts.
     */
    public boolean injected = false;

    /** This will be called lazily when this Fragment is attached to a Context. */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ResultListener)
                    generatedComponent())
                    .onResult((AdviserDeletedCustomerFragment) this);
        }
    }

    /** This is for context inheritance in view creation. */
    public final void initContextWrapper() {
        // Created once from super.getContext(), which skips the override below and cannot recurse;
        // the first wrapper is kept.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // An existing wrapper must come from this same activity; reattaching to another activity
        // fails with the given message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the wrapped context gives views this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: volatile lets the unlocked read see a finished manager, and the
        // lock keeps creation to one thread.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null only before the first attach; after that the wrapper is returned even once
        // detached.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
