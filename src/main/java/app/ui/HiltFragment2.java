/*
 * Base fragment that ties a fragment into Hilt: on attach it wraps the host context in a fragment
 * component context and injects the fragment once. The component manager is built lazily under a
 * lock. Layout inflation and getContext both go through the wrapped context, and the view model
 * factory is replaced by Hilt's default fragment factory.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.vallatia.amlakplus.view.VerificationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.fragment.app.Fragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment2 extends Fragment implements GeneratedComponentManager<Object>
{
    public ContextWrapper componentContext;

    public final void initComponentContext()
    {
        // The wrapper is built once; later calls reuse it.
        if (componentContext == null)
        {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    /**
     * volatile so that the double-checked read in generatedComponent sees a fully built manager
     * without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent()
    {
        // Checked again inside the lock so that two threads racing here build only one manager.
        if (componentManager == null)
        {
            synchronized (componentLock)
            {
                if (componentManager == null)
                {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void inject()
    {
        // Guards against a second injection when onAttach runs more than once; the casts mean only
        // a VerificationFragment can be injected through this class.
        if (!injected)
        {
            injected = true;

            ((VerificationFragmentInjector) generatedComponent()).injectVerificationFragment((VerificationFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A fragment re-attached to a different activity would keep the old wrapper, so attaching
        // to another activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext()
    {
        // Returns null before attachment instead of wrapping a null context.
        if (super.getContext() == null && componentContext == null)
        {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

}
