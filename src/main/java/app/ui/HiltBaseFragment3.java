/*
 * Base fragment that connects a fragment to Hilt. On attach it wraps the host context and then
 * injects once: it casts the generated component to MyAdvisersFragmentInjector and passes itself
 * as a MyAdvisersFragment. getContext and onGetLayoutInflater both hand out
 * FragmentComponentManager context wrappers bound to this fragment. The component manager is
 * created lazily under a lock, and the injected flag keeps injection to one call per instance.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.vallatia.amlakplus.view.MyAdvisersFragment;

import androidx.fragment.app.Fragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment3 extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;


    // Make sure the context wrapper is initalized but do not inject.
    public final void initContextWrapper() {
        // Built once from the host context; later calls keep the first wrapper.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    // Injects this fragment only once.
    public void injectOnce() {
        if (!injected) {
            injected = true;
            // The subclass must be a MyAdvisersFragment and the component must implement
            // MyAdvisersFragmentInjector, or these casts throw ClassCastException during attach.
            MyAdvisersFragmentInjector injector = (MyAdvisersFragmentInjector) this.generatedComponent();
            injector.injectMyAdvisersFragment((MyAdvisersFragment) this);
        }
    }

    // Fails if the fragment was already attached with a different context.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check runs before initContextWrapper, so on a first attach the wrapper is still null
        // and passes. On a later attach, the wrapper must resolve to the same activity or the
        // state check fails.
        ContextWrapper wrappedContext = contextWrapper;
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // For one attach, this overload and the Activity overload may both run; the null check in
        // initContextWrapper and the injected flag make the second pass a no-op.
        initContextWrapper();
        injectOnce();
    }


    // Inflates views with a context wrapper bound to this fragment.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is wrapped as well, so views inflated through it get a context bound to
        // this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Returns the wrapped context once the fragment has a host context.
    @Override
    public Context getContext() {
        // Returns null only when there is neither a host context nor a built wrapper. Otherwise
        // the wrapper is built on demand and returned instead of the raw host context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }

        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // The same double-checked locking as in the activities: the volatile read skips the lock
        // once the manager exists.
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
        // Wraps the default factory so that Hilt can supply view models for this fragment, falling
        // back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
