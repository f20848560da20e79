/*
 * Base fragment that connects Hilt to its subclasses. It builds a FragmentComponentManager lazily
 * and wraps the host context so lookups go through the fragment component. Both onAttach overloads
 * create that wrapper and then inject once. getContext and the layout inflater hand out the
 * wrapped context, and injection casts the fragment to OfflineContractFragment, so a subclass must
 * be that type.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.vallatia.amlakplus.view.OfflineContractFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragmentBase extends Fragment
        implements GeneratedComponentManager<Object> {
    /**
     * Declared volatile so the double-checked creation in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public HiltFragmentBase() {}

    /** Constructs a {@link HiltFragmentBase} with content view resource provided. */
    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Lock object that guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once a manager exists. The inner check, under the lock,
        // stops two threads that both saw null from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Created once from the host context on the first attach, or on the first getContext call once
     * a host exists; null before then.
     */
    public ContextWrapper contextWrapper;

    @Override
    public Context getContext() {
        // Before any attach, both values are null and null is returned, as a plain Fragment would.
        // After the wrapper exists it is returned even when the host context is gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Only the first call creates the wrapper, so later calls keep the context from the first
        // attach.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectFragment() {
        // Both onAttach overloads reach this point, and the injected flag makes the component
        // inject the fragment only on the first call.
        if (!injected) {
            injected = true;
            ((OfflineContractInjector)
                    generatedComponent()).inject((OfflineContractFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws if the fragment is attached again to a different activity from the one the
        // existing wrapper was built on, because the wrapper is never rebuilt.
        Preconditions.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    public boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment receive the Hilt-wrapped context rather than the plain
        // host one.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is returned, with the default factory passed to it as the
        // delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
