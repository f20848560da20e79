/*
 * Provides Hilt injection for AllFilesFragment. On attach, it wraps the host context and asks a
 * lazily built fragment component to inject the fragment once. The wrapper, component manager and
 * injected flag persist across attach calls, so a reattach reuses them. getContext and the layout
 * inflater both return the wrapped context. Subclasses must be AllFilesFragment, because inject
 * casts this to that type.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.vallatia.amlakplus.view.AllFilesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class AllFilesFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

        // ContextWrapper for the component manager.
        public ContextWrapper contextWrapper;

        // Component manager for getting the component.
        public volatile FragmentComponentManager componentManager;

        /**
         * Guards the one-time creation of componentManager in generatedComponent.
         */
        public final Object componentLock = new Object();

        /**
         * Set before injection runs, so both onAttach overloads, which can fire for a single
         * attach, inject only once.
         */
        public boolean injected = false;

        public AllFilesFragmentBase() {
            super();
        }

        public AllFilesFragmentBase(int contentLayoutId) {
            super(contentLayoutId);
        }

        /**
         * The Activity overload also rejects a second attach to a different activity, since the
         * cached wrapper would still point at the first one.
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
            // Views inflated through this inflater receive a context wrapped around this fragment,
            // which lets them reach its component.
            return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
        }

        @Override
        public Context getContext() {
            // Before the first attach, neither the parent context nor the wrapper exists, so null
            // is returned instead of wrapping a null parent.
            if (super.getContext() == null && contextWrapper == null) {
                return null;
            }
            initContextWrapper();
            return contextWrapper;
        }

        /**
         * Creates the wrapper only once; later calls keep the first wrapper even if the parent
         * context changes.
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
                // The component is cast to AllFilesFragmentVisitor, and visit receives the
                // fragment.
                AllFilesFragmentVisitor visitor = ((AllFilesFragmentVisitor) generatedComponent());
                visitor.visit((AllFilesFragment) this);
            }
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            // Wraps the default factory so that Hilt-provided view models can be created for this
            // fragment.
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }

        @Override
        public final Object generatedComponent() {
            // Double-checked locking: the volatile field lets later calls skip the lock, and the
            // re-check inside stops two threads from each building a manager.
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
