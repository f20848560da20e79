/*
 * Hooks a fragment into Hilt injection. On attach it wraps the base context with one tied to this
 * fragment, then asks the component for that fragment's injection, at most once. The component
 * comes from a component manager that is created lazily and behind a lock. getContext and the
 * layout inflater both hand out the wrapped context, and view models come from Hilt's factory
 * layered over the default one. Each onAttach overload runs in the same order: the super call,
 * then the wrapper, then injection.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base fragment for {@link InjectedFragment}. Wires the Dagger component
 * manager into the fragment lifecycle so the fragment is injected on attach.
 */
public abstract class BaseHiltFragment2 extends Fragment
        implements GeneratedComponentManager<Object> {

    /** Hilt component manager; created lazily in {@link #generatedComponent()}. */
    public volatile FragmentComponentManager componentManager;
    /** Lock for the lazy {@link #componentManager} init. */
    public final Object componentLock = new Object();
    /** Cached {@link Context} wrapper installed by {@link #initContextWrapper}. */
    public ContextWrapper contextWrapper;
    /** Whether injection has already run. */
    public boolean injected = false;

    /**
     * Returns null only when neither the framework nor an earlier call has supplied a context.
     * Once the wrapper exists it is returned, even if super.getContext() is null at that moment.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Builds the wrapper at most once, so every later caller gets the same instance as the first.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
        }
    }

    /**
     * The flag keeps repeated attaches from injecting twice. The component is cast to
     * ResultListener2 and given this fragment as an AdviserDeletedEstatesFragment, so that cast
     * only succeeds when the runtime subclass is one.
     */
    public void inject() {
        if (!injected) {
            // Set before the call, so if injection throws it is not tried again on a later attach.
            injected = true;
            ((ResultListener2) generatedComponent()).accept((AdviserDeletedEstatesFragment) this);
        }
    }

    /**
     * Unlike the Context overload, this one checks that a wrapper left by an earlier attach
     * belongs to this same activity. Attaching to a different activity fails the check with the
     * given message.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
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

    /**
     * Wraps the inflater so views inflated by this fragment see the fragment component's context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking: the volatile field is read without the lock on the fast path. The
     * second null test inside the lock ensures two racing threads still create only one manager.
     */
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

    /**
     * Hilt's factory is layered over the default factory, which it receives as the fallback.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
