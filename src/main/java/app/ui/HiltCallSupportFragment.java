/*
 * Base fragment that hooks a support screen fragment into Hilt. On attach it wraps the host
 * context in a fragment-bound context, then asks the lazily built component to inject the concrete
 * fragment once. getContext and the layout inflater both hand out that wrapped context, so lookups
 * and inflated views see the fragment's component. View models are created through Hilt's fragment
 * factory, which wraps the default one.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.vallatia.amlakplus.view.CallSupportToUseServicesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltCallSupportFragment extends Fragment
		implements GeneratedComponentManager<Object> {

    /**
     * Created once from the base context, then returned by getContext for the rest of the
     * fragment's life.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked null test in generatedComponent sees a fully built
     * manager written by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so that between the two onAttach paths injection runs once.
     */
    public boolean injected = false;

    public HiltCallSupportFragment() {}

    /**
     * Lets a subclass give a layout id that the base Fragment inflates by default.
     */
    public HiltCallSupportFragment(final int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext directly, because the overridden getContext calls this method
            // and would recurse.
            final Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((CallSupportInjector) generatedComponent()).inject((CallSupportToUseServicesFragment) this);
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; reattaching a
        // retained fragment to a new activity fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a wrapped context lets views in this fragment's layout reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

	// Lazily creates the component manager exactly once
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
		// Before attach there is neither a base context nor a wrapper, so null is returned.
		if (super.getContext() == null && contextWrapper == null) {
			return null;
		}
		this.initContextWrapper();
		return contextWrapper;
	}
}
