/*
 * Base fragment that injects VIPFilesFragment through Hilt. Attaching creates a context wrapper
 * from the host context and triggers a single inject call on the component, cast to
 * VIPFilesComponent. Afterwards getContext and the layout inflater both use that wrapper. View
 * model creation goes through Hilt's fragment factory, which wraps the default one.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import com.vallatia.amlakplus.view.VIPFilesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltVIPFilesFragment extends Fragment
		implements GeneratedComponentManager<Object> {

	/**
	 * Made on first use from the base context and reused from then on.
	 */
	public ContextWrapper contextWrapper;
	/**
	 * Volatile so the unlocked null check in generatedComponent is safe to read across threads.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	/**
	 * Makes injection happen once even though attach can arrive through two overloads.
	 */
	public boolean injected = false;

	public final void initContextWrapper() {
		if (contextWrapper == null) {
			// Reads the context from super because the overridden getContext would call back into
			// this method.
			final Context context = super.getContext();
			contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
		}
	}

	public void inject() {
		if (!injected) {
			injected = true;
			((VIPFilesComponent) generatedComponent()).inject((VIPFilesFragment) this);
		}
	}

	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		final ContextWrapper wrapper = contextWrapper;
		// An earlier wrapper must point to this activity; attaching a retained instance to another
		// activity throws here.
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
		// Wraps the inflater so that inflated views can reach this fragment's component.
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater,
				this));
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
		// Gives null until attached; after that it always returns the single wrapper.
		if (super.getContext() == null && contextWrapper == null) {
			return null;
		}
		this.initContextWrapper();
		return contextWrapper;
	}
}
