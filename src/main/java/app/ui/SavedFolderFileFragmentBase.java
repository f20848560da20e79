package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.checks.HiltPreconditions;
import app.component.ComponentProvider;
import app.factory.HiltViewModelFactories;

import com.vallatia.amlakplus.view.SavedFolderFileFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Gives the fragment a Hilt context wrapper and injects it once, on first attach.
 */
public abstract class SavedFolderFileFragmentBase extends BaseFragment implements ComponentProvider {

        // ContextWrapper for the component manager.
        public ContextWrapper contextWrapper;

        // Component manager for getting the component.
        public volatile FragmentComponentManager componentManager;

        /**
         * Guards the lazy creation of componentManager.
         */
        public final Object componentLock = new Object();

        /**
         * Flipped before injecting, so the injector runs at most once per instance.
         */
        public boolean injected = false;

        @Override
        public void onAttach(Activity activity) {
            S = true;
            ContextWrapper wrapper = contextWrapper;
            // Re-attaching to a different activity fails this check. A first attach or the same
            // activity passes.
            HiltPreconditions.checkState(
                            wrapper == null
                                    || FragmentComponentManager.findActivity(wrapper) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments"
                                    + " should not be retained.");
            // Both onAttach overloads set up the wrapper and inject. Only the first call of each
            // has any effect.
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
            // Inflated views get the fragment's wrapper as their context.
            return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
        }

        @Override
        public Context getContext() {
            // Null only when there is no host context and no wrapper yet.
            if (super.getContext() == null && contextWrapper == null) {
                return null;
            }
            initContextWrapper();
            return contextWrapper;
        }

        public final void initContextWrapper() {
            if (contextWrapper == null) {
                Context parentContext = super.getContext();
                contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(
                        parentContext, this);
            }
        }

        public void inject() {
            if (!injected) {
                injected = true;
                // The cast requires the component to implement SavedFolderFileFragmentInjector.
                SavedFolderFileFragmentInjector injector = ((SavedFolderFileFragmentInjector) generatedComponent());
                injector.inject((SavedFolderFileFragment) this);
            }
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }

        @Override
        public final Object generatedComponent() {
            // Double-checked locking on a volatile field, so only one manager is ever created.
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
