/*
 * Hilt base for OfflineMyFilesFragment. It wraps the fragment's context and inflater in Hilt's
 * fragment context wrapper, builds the fragment component lazily, and injects the fragment once on
 * attach. The wrapper is made on first need from the base context, then reused, and getContext
 * returns it in place of the raw context.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.vallatia.amlakplus.view.OfflineMyFilesFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltOfflineFileFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once from the attached base context and kept afterwards; it stays null until the
     * first attach.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Guards injectFragment so that member injection happens at most once, even though both
     * onAttach overloads call it.
     */
    public boolean injected = false;

    public HiltOfflineFileFragment() {
        super();
    }

    public HiltOfflineFileFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Marks the lifecycle callback as handled instead of calling super
        super.onAttach(activity);
        // The androidx Fragment's onAttach(Context) forwards to onAttach(Activity) when its host
        // is an activity, so both overloads can run on one attach. The check accepts a repeat call
        // only for the same activity and throws IllegalStateException otherwise, as with a
        // retained fragment reattached to a new activity.
        final ContextWrapper previous = contextWrapper;
        Preconditions.checkState(previous == null
                        || FragmentComponentManager.findActivity(previous) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((OfflineMyFilesFragmentInjector) generatedComponent()).inject((OfflineMyFilesFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater gives views inflated by this fragment the Hilt-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so concurrent first calls create a single
        // component manager.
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
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Before any attach both are null and null is returned; once a wrapper exists it is
        // returned even if the base context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
