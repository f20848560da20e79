/*
 * Connects a fragment to Hilt: it lazily builds a Hilt context wrapper around the attached context
 * and a FragmentComponentManager, and injects members once, on the first attach. getContext and
 * onGetLayoutInflater hand out the wrapped context, so inflated views and later lookups see the
 * fragment's component. getDefaultViewModelProviderFactory wraps the default factory with Hilt's.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.vallatia.amlakplus.view.SignUpFormFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.fragment.app.Fragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    /**
     * Lock guarding the lazy creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * Keeps inject from running more than once across repeated onAttach calls.
     */
    public boolean injected = false;
    public volatile FragmentComponentManager componentManager;

    /**
     * The wrapper is built only once; later calls keep the first wrapper.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        // The flag is set before injecting, and `this` is cast to SignUpFormFragment, so only that
        // class can extend this base without a ClassCastException.
        if (!injected) {
            injected = true;
            ((SignUpFormFragmentInjector) generatedComponent()).injectSignUpFormFragment((SignUpFormFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Re-attachment is allowed only to the activity the existing wrapper was built for, so a
        // retained fragment moved to a new activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside stops two threads from both creating one.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no context and no wrapper exists yet; once the
        // wrapper is built it is returned even after detach.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
