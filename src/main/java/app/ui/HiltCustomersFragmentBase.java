/*
 * Hilt base for CustomersFragment. On attach it wraps the host context in a fragment-scoped
 * ContextWrapper, then injects the fragment once through the component from generatedComponent.
 * getContext and onGetLayoutInflater hand out that wrapper, so callers and inflated views resolve
 * Hilt bindings for this fragment, and default ViewModels come from Hilt's factory.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import com.vallatia.amlakplus.view.CustomersFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltCustomersFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created on first attach and then kept; it is also used to detect reattachment to a different
     * activity.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Guards inject so the fragment is injected at most once.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        ContextWrapper contextWrapper = this.contextWrapper;
        // A first attach, or a reattach to the same activity, passes; a different activity fails
        // the check.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context parentContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
        }
    }

    /**
     * Precondition: this instance must be a CustomersFragment and the component a
     * CustomersInjector, or the casts throw.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            CustomersInjector injector = (CustomersInjector) generatedComponent();
            injector.inject((CustomersFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // AndroidX's onAttach(Context) also calls onAttach(Activity) when an activity hosts the
        // fragment, so both paths run; the injected flag turns the second call into a no-op.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context tied to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns null only when the fragment is not attached and no wrapper exists yet; otherwise it
     * returns the wrapper, even after the fragment is detached.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            if (contextWrapper == null) {
                return null;
            }
        }
        initContextWrapper();
        return contextWrapper;
    }
}
