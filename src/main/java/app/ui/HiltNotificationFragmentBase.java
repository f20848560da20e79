/*
 * Hilt base for the notification settings fragment: attaching wraps the host context and triggers
 * a one-time injection by passing this fragment, as NotificationSettingFragment, to the
 * component's onSettingChanged. The component is built lazily and then shared by later calls, and
 * getContext, the layout inflater and the default view-model factory all go through Hilt.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import com.vallatia.amlakplus.view.NotificationSettingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltNotificationFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Wrapped context returned by getContext; once built it is kept, so later calls return the
     * same object.
     */
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    // Injects the fragment's dependencies only once per instance.
    public void injectIfNeeded() {
        if (!injected) {
            // injected turns true before the component is asked, so repeated attaches do not call
            // onSettingChanged again.
            injected = true;
            ((NotificationSettingCallback) this.generatedComponent()).onSettingChanged((NotificationSettingFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must resolve to the same activity; a different one
        // makes checkState fail with the message below.
        boolean isAccess = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        String errorMessage = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        Preconditions.checkState(isAccess, errorMessage);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(baseLayoutInflater, this);
        return LayoutInflater.from(wrapper);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the outer test skips locking once the manager is set, and the inner one
        // stops two threads from both building a manager.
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
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public Context getContext() {
        // Returns null only while both the base context and the wrapper are missing; a wrapper
        // kept from before is returned even after the base context is gone.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }
}
