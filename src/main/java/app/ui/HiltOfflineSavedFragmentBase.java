/*
 * Hilt base for OfflineSavedFragment. Attaching wraps the host context once, checks that the
 * fragment is not reattached to a different activity, and injects once by handing the fragment to
 * the component's onOfflineSaved. The wrapper backs getContext and the layout inflater, and
 * ViewModels come from Hilt's factory.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.vallatia.amlakplus.view.OfflineSavedFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltOfflineSavedFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    public HiltOfflineSavedFragmentBase() {
        this.lock = new Object();
        this.injected = false;
    }

    /**
     * Passes the layout id to Fragment, so its default view creation inflates that layout.
     */
    public HiltOfflineSavedFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on first attach or when the existing wrapper belongs to the same activity;
        // otherwise the check fails because the fragment was kept across hosts.
        boolean condition = this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity;
        Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * Wraps whatever context the fragment has at that point; it runs once and keeps the wrapper
     * for later calls.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context parentContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
        }
    }

    /**
     * Requires the component to be an OfflineSavedListener and this instance an
     * OfflineSavedFragment, or the casts throw.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            OfflineSavedListener listener = (OfflineSavedListener) generatedComponent();
            listener.onOfflineSaved((OfflineSavedFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // The superclass call can already pass through onAttach(Activity); the wrapper null check
        // and the injected flag make the repeat harmless.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the lock ensure that only one manager is created.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null only when neither the fragment nor an earlier wrapper supplies a context.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
