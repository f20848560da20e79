/*
 * Hilt base for MySimCardsFragment. On attach it builds and caches a context wrapper, then injects
 * the subclass once through a lazily created component. getContext() and the layout inflater
 * expose the wrapped context, and Hilt's fragment factory wraps the view model factory.
 * getContext() stays null until a super context exists.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.vallatia.amlakplus.view.MySimCardsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltMySimCardsFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach; after that it stays fixed for the life of this instance.
     */
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public final Object lock = new Object();
    /**
     * Volatile, so a thread that sees it non-null outside the lock also sees the fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Built from super.getContext() on first need and then cached. Later calls keep the first wrapper.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(
                superContext,
                this
            );
        }
    }

    /**
     * Setting the flag first means a repeat attach or the second onAttach overload does not inject
     * again; the component must implement MySimCardsInjector.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((MySimCardsInjector) generatedComponent())
                .inject(
                    ((MySimCardsFragment) this)
                );
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // True when nothing is cached yet, or when the cached wrapper wraps the activity now
        // attaching; false makes checkState throw IllegalStateException.
        boolean contextInvalid = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(
            contextInvalid,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater anew on each call instead of reusing contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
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
    public Context getContext() {
        boolean contextDisabled = super.getContext() == null;
        // null only when neither a super context nor a cached wrapper exists. A cached wrapper is
        // returned even after super.getContext() becomes null.
        if (contextDisabled && contextWrapper == null) {
            return null;
        }
        // Reached once a super context or a cached wrapper exists; builds the wrapper if none is
        // cached yet.
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.getDefaultViewModelProviderFactory());
    }
}
