package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.vallatia.amlakplus.view.ProjectMapFragment;

import androidx.fragment.app.Fragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for a fragment that must be a ProjectMapFragment, because injection casts this to that
 * type.
 */
public abstract class HiltProjectMapFragmentBase extends Fragment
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
     * Volatile, so a thread that skips the lock never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only until the single manager exists.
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
            // This calls super.getContext() because the getContext() override calls initContextWrapper while the
            // wrapper is null, so calling getContext() here would loop.
            Context parentContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
        }
    }

    /**
     * Injects the Fragment once.
     */
    public void injectIfNeeded() {
        if (!injected) {
            // Setting the flag first keeps injection to one time, even when both onAttach
            // overloads run.
            injected = true;
            ((ProjectMapFragmentInjector) generatedComponent()).inject(((ProjectMapFragment) this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // On a later attach, the existing wrapper must belong to the same activity; a different
        // one fails the state check.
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
        // Wrapping lets views inflated through this inflater reach the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only while both super.getContext() and the wrapper are null; once built, the wrapper
        // is always returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
