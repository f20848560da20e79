package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.vallatia.amlakplus.view.AdvisersQuickShowFragment;

import androidx.fragment.app.Fragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for a fragment that must be an AdvisersQuickShowFragment, because injection casts this
 * to that type.
 */
public abstract class HiltQuickShowFragmentBase extends Fragment
        implements GeneratedComponentManager<Object> {
    /**
     * The ContextWrapper for this Fragment that wraps the Context derived from the parent.
     * It is created lazily, as the first context-providing method to be called is not always onAttach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Whether or not the Fragment has been injected.
     */
    public boolean injected;
    /**
     * Volatile, so a thread that skips the lock still sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates at most one manager, even when the first calls happen at
        // the same time.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // This must be super.getContext(), not getContext(): the override calls back here while the wrapper is
            // null and would recurse.
            Context parentContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
        }
    }

    /**
     * Injects the Fragment once.
     */
    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so running both onAttach paths, or a nested call,
            // cannot inject twice.
            injected = true;
            ((QuickShowCallback) generatedComponent()).onQuickShow(((AdvisersQuickShowFragment) this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A null wrapper means this is the first attach. Otherwise the wrapper must resolve to
        // this same activity, or the state check fails.
        boolean hasWrapper = (wrapper == null) || (FragmentComponentManager.findActivity(wrapper) == activity);
        Preconditions.checkState(hasWrapper, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is wrapped so that views inflated through it can reach this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only before any wrapper exists. After that, the wrapper is returned even
        // when super.getContext() is null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
