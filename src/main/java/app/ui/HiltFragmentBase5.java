package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.vallatia.amlakplus.view.BuilderFileingFragment;

import app.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

// Hilt component holder that injects BuilderFileingFragment on attach
public abstract class HiltFragmentBase5 extends BaseFragment implements he.b_2 {

    /**
     * Created lazily and then kept, so t() returns the same wrapper on every call.
     */
    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Wraps the base context only once. Later calls reuse the existing wrapper.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            final Context context = super.t();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    /**
     * The flag makes injection run once, even though both T and U call this method.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((BuilderFileingCallback) e()).accept((BuilderFileingFragment) this);
        }
    }

    @Override
    public void T(Activity activity) {
        S = true;

        final ContextWrapper wrapper = contextWrapper;
        // The condition holds on the first call, when there is no wrapper yet, or when the
        // existing wrapper resolves to this same activity.
        od.d_2.b(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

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
    public LayoutInflater b0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.b0(savedInstanceState);
        // The inflater is wrapped with this fragment, so inflated views get the fragment-scoped
        // context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking on a volatile field, so concurrent callers create exactly one
     * component manager.
     */
    @Override
    public final Object e() {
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
    public ViewModelProvider.Factory h() {
        return fe.a_2.b(this, super.h());
    }

    @Override
    public Context t() {
        // Returns null only when there is no base context and no wrapper has been built yet.
        if (super.t() == null && contextWrapper == null)
            return null;
        initContextWrapper();
        return contextWrapper;
    }

}
