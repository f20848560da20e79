/*
 * Gives a Hilt fragment its injection setup. Either onAttach overload first builds a context
 * wrapper from the fragment's base context, then injects once through the component that
 * generatedComponent creates on first use. getContext and onGetLayoutInflater hand out wrappers
 * instead of the base context, and the view model factory is routed through Hilt. The wrapper, the
 * manager and the injected flag belong to the instance, so a retained fragment attached to a
 * second activity fails the state check instead of being injected again.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of MyFileFolderFileFragment: builds one component manager lazily, injects once per
 * instance (the component binds the fragment's preferences) and hands out a wrapped context
 * instead of the base one.
 */
public abstract class FileFolderFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Null until the first attach or getContext call; ensureContextWrapper sets it once and never
     * replaces it.
     */
    public ContextWrapper componentContext;

    /**
     * Read outside the lock in generatedComponent, which is why it is volatile; it is written only
     * while holding componentLock.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Neither volatile nor locked; both onAttach overloads are lifecycle callbacks, which run on
     * the main thread.
     */
    public boolean injected = false;

    /**
     * Built once from the base context; later calls keep the first wrapper even if the base
     * context changes.
     */
    public final void ensureContextWrapper() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    // Injects the fragment's dependencies only once per instance.
    public void injectIfNeeded() {
        // The flag is set before the callback runs, so a nested or repeated call does nothing, and
        // a callback that throws is not retried.
        if (!injected) {
            injected = true;
            ((FileFolderFileBinder) this.generatedComponent()).bind((com.vallatia.amlakplus.view.MyFileFolderFileFragment) this);
        }
    }

    /**
     * The older Activity overload. It adds a check that any wrapper built earlier belongs to this
     * same activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes when there is no wrapper yet, or when the wrapper still belongs to this same
        // activity; any other activity fails with the message below.
        boolean isAccess = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        String errorMessage = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        Preconditions.checkState(isAccess, errorMessage);
        // Runs after the check, because the check relies on componentContext still being null on
        // the first call.
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Either path may run first; the null check and injected flag make the second a no-op.
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater see this fragment's wrapper rather than the
        // plain inflater context.
        ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(baseLayoutInflater, this);
        return LayoutInflater.from(wrapper);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the manager visible across threads, and
        // the lock ensures only one is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Hilt's manager builds the component on its first call and returns the same one
        // afterwards.
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so Hilt can supply constructor arguments to its injected view
        // models, while other view models still go through the default one.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public Context getContext() {
        // Null only when there is neither a base context nor a wrapper; otherwise the wrapper is
        // returned, created on demand.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }
}
