package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.vallatia.amlakplus.view.ProjectMapFragment;

import app.base.BaseFragment;
import app.di.ComponentProvider;
import app.util.HiltPreconditions;
import app.viewmodel.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for a fragment that must be a ProjectMapFragment, because injection casts this to that
 * type.
 */
public abstract class HiltProjectMapFragmentBase extends BaseFragment
        implements ComponentProvider {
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
            // This calls super.t() because the t() override calls initContextWrapper while the
            // wrapper is null, so calling t() here would loop.
            Context parentContext = super.t();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(parentContext, this);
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
        super.S = true;
        ContextWrapper wrapper = contextWrapper;
        // On a later attach, the existing wrapper must belong to the same activity; a different
        // one fails the state check.
        boolean hasWrapper = (wrapper == null) || (FragmentComponentManager.findActivity(wrapper) == activity);
        HiltPreconditions.checkState(hasWrapper, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    public LayoutInflater b0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.b0(savedInstanceState);
        // Wrapping lets views inflated through this inflater reach the fragment's component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory h() {
        return HiltViewModelFactories.forFragment(this, super.h());
    }

    @Override
    public Context t() {
        // Returns null only while both super.t() and the wrapper are null; once built, the wrapper
        // is always returned.
        if (super.t() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
