package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.base.BaseFragment;
import app.hilt.ComponentProvider;
import app.util.HiltPreconditions;
import app.viewmodel.HiltViewModelFactories;

/**
 * Injects once, on first attach. Subclasses must be AdviserReportSettingFragment, or the cast in
 * inject throws.
 */
public abstract class HiltFragmentBase2 extends BaseFragment
        implements ComponentProvider {

    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Idempotent; later calls reuse the first wrapper.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.t();
            contextWrapper = new FragmentContextWrapper(baseContext, this);
        }
    }

    public void inject() {
        // The flag is set before injecting, so the second attach callback does not inject again.
        if (!injected) {
            injected = true;
            ActivityComponent top =
                    (ActivityComponent) this.generatedComponent();
            top.inject((AdviserReportSettingFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        S = true;
        ContextWrapper wrapper = contextWrapper;
        // Throws if re-attached to an activity other than the one the existing wrapper belongs to.
        HiltPreconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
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

    @Override
    public LayoutInflater b0(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.b0(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(localInflater, this));
    }


    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check under the lock. volatile lets the unlocked first read see a fully
                // built manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public androidx.lifecycle.a0_2.b_2 h() {
        return HiltViewModelFactories.getFragmentFactory(this, super.h());
    }

    @Override
    public Context t() {
        // Null only when there is neither a base context nor an earlier wrapper.
        if (super.t() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
