/*
 * Provides Hilt injection for SavedFolderFileFragment. On attach, it builds a wrapped context once
 * and then has a lazily created fragment component inject the fragment a single time. The wrapper,
 * manager and injected flag persist across attaches. Wrapped contexts are returned from getContext
 * and used by the layout inflater, so lookups made through them reach this fragment's component.
 * The concrete subclass must be SavedFolderFileFragment, because inject casts to it.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.vallatia.amlakplus.view.SavedFolderFileFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class SavedFolderFileFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

        // ContextWrapper for the component manager.
        public ContextWrapper contextWrapper;

        // Component manager for getting the component.
        public volatile FragmentComponentManager componentManager;

        /**
         * Lock used only for the first creation of componentManager.
         */
        public final Object componentLock = new Object();

        /**
         * Flipped before injecting, so the two onAttach overloads, which can both run for one
         * attach, inject once.
         */
        public boolean injected = false;

        /**
         * Besides wrapping and injecting, this overload fails if the fragment is reattached to a
         * different activity than the one the cached wrapper belongs to.
         */
        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            ContextWrapper wrapper = contextWrapper;
            Preconditions.checkState(
                            wrapper == null
                                    || FragmentComponentManager.findActivity(wrapper) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments"
                                    + " should not be retained.");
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
        public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            // The inflater is rebuilt on a wrapper around this fragment, so inflated views see its
            // component.
            return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
        }

        @Override
        public Context getContext() {
            // Returns null only while there is neither a parent context nor a wrapper, which is
            // the case before attach.
            if (super.getContext() == null && contextWrapper == null) {
                return null;
            }
            initContextWrapper();
            return contextWrapper;
        }

        /**
         * The wrapper is created once from the parent context; later calls return without changing
         * it.
         */
        public final void initContextWrapper() {
            if (contextWrapper == null) {
                Context parentContext = super.getContext();
                contextWrapper = FragmentComponentManager.createContextWrapper(
                        parentContext, this);
            }
        }

        public void inject() {
            if (!injected) {
                injected = true;
                // The component is cast to SavedFolderFileFragmentInjector, whose inject receives
                // the fragment.
                SavedFolderFileFragmentInjector injector = ((SavedFolderFileFragmentInjector) generatedComponent());
                injector.inject((SavedFolderFileFragment) this);
            }
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            // The Hilt factory wraps the fragment's own default factory, so view models provided
            // by Hilt can be created here.
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }

        @Override
        public final Object generatedComponent() {
            // The volatile read skips the lock once the manager exists, and the second check
            // inside the lock stops two threads from each creating one.
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new FragmentComponentManager(this);
                    }
                }
            }
            return componentManager.generatedComponent();
        }
    }
