package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import components.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import factories.HiltViewModelFactories;
import preconditions.HiltPreconditions;

/**
 * Hilt base for AdviserStatisticFragment. inject() casts this to that class, so no other subclass
 * can be injected.
 */
public abstract class HiltBaseFragment extends androidx.fragment.app.o_2 implements ComponentProvider {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.t();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    public void inject() {
        // The flag makes injection run once, even though both attach callbacks call it.
        if (!injected) {
            injected = true;
            AdviserStatisticFragment adviserStatisticFragment = (AdviserStatisticFragment) this;
            ((EventListener2) generatedComponent()).onEvent(adviserStatisticFragment);
        }
    }


    @Override
    public void T(Activity activity) {
        S = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper already built may only belong to the same activity. Re-attaching to another
        // activity fails this check.
        HiltPreconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void U(Context context) {
        super.U(context);
        initContextWrapper();
        inject();
    }

    @Override
    public ViewModelProvider.Factory h() {
        return HiltViewModelFactories.getFragmentFactory(this, super.h());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets other threads see the manager only once
        // it is fully built.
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
    public Context t() {
        // Returns null only before attach, when there is neither a base context nor a wrapper.
        if (super.t() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater b0(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.b0(savedInstanceState);
        // Wraps the inflater so views inflated here are tied to this fragment's component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }
}
