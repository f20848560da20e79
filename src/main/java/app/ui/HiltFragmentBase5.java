/*
 * Abstract Fragment base that wraps the host context for Hilt and injects the fragment exactly
 * once, through the component cast to BuilderFileingCallback. Both onAttach overloads run the same
 * two steps in order: build the wrapper, then inject. The component manager is created lazily
 * under a lock. getContext and onGetLayoutInflater both hand out Hilt wrappers, so views and
 * lookups made through this fragment see its component.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.vallatia.amlakplus.view.BuilderFileingFragment;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

// Hilt component holder that injects BuilderFileingFragment on attach
public abstract class HiltFragmentBase5 extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Created lazily and then kept, so getContext() returns the same wrapper on every call.
     */
    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before accept is called, so a later attach or a second onAttach overload does not inject
     * again.
     */
    public boolean injected = false;

    /**
     * Built at most once. In the shown paths it runs only after super.onAttach, so the base
     * context exists when the wrapper is made.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            final Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((BuilderFileingCallback) generatedComponent()).accept((BuilderFileingFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        final ContextWrapper wrapper = contextWrapper;
        // The wrapper is read before initContextWrapper runs. A wrapper left from an earlier
        // attach must belong to this same activity, otherwise the check throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // The wrapper has to exist before inject, so the component sees a fragment whose context
        // is already set up.
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // When both overloads run for a single attach, the null check and the injected flag turn
        // the second pass into a no-op.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the framework's inflater rather than the fragment context, so views inflated for
        // this fragment resolve through Hilt.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked locking as the activity base: the volatile field plus the inner
        // check give exactly one manager per fragment.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Before attach both are null and null is returned, as with a plain Fragment. Once built,
        // the wrapper is returned even if the base context has since gone.
        if (super.getContext() == null && contextWrapper == null)
            return null;
        initContextWrapper();
        return contextWrapper;
    }

}
