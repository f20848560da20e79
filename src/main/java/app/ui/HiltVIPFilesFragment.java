package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.vallatia.amlakplus.view.VIPFilesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for VIPFilesFragment; the cast in inject() ties it to that one subclass.
 */
public abstract class HiltVIPFilesFragment extends BaseFragment
		implements he.b_2 {

	public ContextWrapper contextWrapper;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;

	public final void initContextWrapper() {
		if (contextWrapper == null) {
			final Context context = super.getContext();
			contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
		}
	}

	public void inject() {
		if (!injected) {
			injected = true;
			((VIPFilesComponent) e()).inject((VIPFilesFragment) this);
		}
	}

	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		final ContextWrapper wrapper = contextWrapper;
		// Holds on the first attach, since no wrapper exists yet.
		od.d_2.b(wrapper == null || FragmentComponentManager.b(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initContextWrapper();
		// The injected flag keeps injection to once across both onAttach overloads.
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
		// Inflated views receive a context wrapped around this fragment.
		return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater,
				this));
	}

	// Lazily creates the component manager exactly once
	@Override
	public final Object e() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.e();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return fe.a_2.b(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public Context getContext() {
		// Returns null only before any wrapper is made and while detached; afterwards the cached
		// wrapper is returned.
		if (super.getContext() == null && contextWrapper == null) {
			return null;
		}
		this.initContextWrapper();
		return contextWrapper;
	}
}
