/*
 * Base fragment that wraps its context for Hilt and injects itself once when attached.
 * generatedComponent builds the FragmentComponentManager on first use. inject casts that component
 * to ValueCallback and passes this fragment in as an AdviserReportSettingFragment. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views inflated through this fragment resolve
 * through its component. The injected flag makes any repeat attach skip injection.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import androidx.fragment.app.Fragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragmentBase2 extends Fragment
        implements GeneratedComponentManager<Object> {

    /**
     * Stays null until the fragment has a host context, and is created from that base context on
     * first need.
     */
    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards inject so that members are supplied only once per instance, even across several
     * attaches.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ValueCallback top =
                    (ValueCallback) this.generatedComponent();
            // The concrete subclass must be AdviserReportSettingFragment; any other subclass fails
            // here with ClassCastException.
            top.accept((AdviserReportSettingFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach is allowed only to the same activity the existing wrapper was built for;
        // a different activity fails the check and throws.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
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
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt over a Hilt wrapper so that views inflated for this fragment can
        // reach its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }


    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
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
        // Returns null only while the fragment has neither a host nor a wrapper. Once a wrapper
        // exists, it is returned even after the host context is gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
