/*
 * Base fragment that connects FilesOfMeFragment to Hilt. On the first attach it builds a wrapped
 * context from the host and has the component, cast to FilesOfMeCallback, run onFilesOfMe on this
 * fragment. The wrapped context is then what getContext returns and what the layout inflater uses.
 * The default view model factory is passed through Hilt's fragment factory.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import com.vallatia.amlakplus.view.FilesOfMeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFilesOfMeFragment extends Fragment
		implements GeneratedComponentManager<Object> {

    /**
     * Built lazily from the base context and kept once set, even after detach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so a thread that skips the lock still sees a completely constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against injecting twice when both attach overloads run.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Reads the base context via super, since this class's getContext calls back into this
            // method.
            final Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((FilesOfMeCallback) generatedComponent())
                    .onFilesOfMe((FilesOfMeFragment) this);
        }
    }

    @Override
    public void onAttach(final Activity activity) {
		super.onAttach(activity);
        final ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException if an existing wrapper was made for a different activity
        // than the one now attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The wrapper must exist before inject, because the component it asks for is tied to this
        // fragment.
        this.initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context that carries the fragment's component.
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
		// Returns null only while unattached and not yet wrapped; otherwise the wrapper is built
		// if needed and returned.
		if (super.getContext() == null && contextWrapper == null) {
			return null;
		}
		this.initContextWrapper();
		return contextWrapper;
	}
}
