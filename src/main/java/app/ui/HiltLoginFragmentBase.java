/*
 * Provides the Hilt wiring for a fragment that must be a LoginFragment, because inject casts this
 * to that type. On attach it wraps the host context, creates the component manager lazily and
 * passes this instance once to the component's LoginFragmentInjector.injectLoginFragment.
 * getContext and the layout inflater both hand out the wrapped context, so inflated views resolve
 * through this fragment's component. Default ViewModels come from Hilt's fragment factory.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.vallatia.amlakplus.view.LoginFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.fragment.app.Fragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltLoginFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Set before the injector runs. androidx's onAttach(Context) calls onAttach(Activity) when an
     * activity hosts the fragment, so both overrides call inject in one attach, and only the first
     * call does anything.
     */
    public boolean injected = false;

    /** This will be called lazily when this Fragment is attached to a Context. */
    public void inject() {
        if (!injected) {
            injected = true;
            ((LoginFragmentInjector)
                    generatedComponent())
                    .injectLoginFragment((LoginFragment) this);
        }
    }

    /** This is for context inheritance in view creation. */
    public final void initContextWrapper() {
        // Built once from super.getContext(), which avoids the override below and so cannot
        // recurse; later calls keep the first wrapper.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // A wrapper from an earlier attach must belong to this same activity; a different activity
        // fails the check with the given message.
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
        // Inflating through the wrapped context makes views see this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the lock prevents two managers from being created.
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
        // Null only before any attach; once built, the wrapper is returned even after the fragment
        // detaches.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
