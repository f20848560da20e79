package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseFragment;
import com.vallatia.amlakplus.view.ProSearchFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Base for a Hilt-injected fragment. It keeps one context wrapper and injects at most once per
 * instance.
 */
public abstract class HiltBaseFragment2 extends BaseFragment implements he.b_2 {
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();

    public final void initContextWrapper() {
        // The wrapper is created once and reused. Later attaches do not replace it, so it keeps
        // the first base context.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.t(), this);
        }
    }

    public void injectFragment() {
        // The flag is set before injecting, so a second attach never injects again. Only a
        // ProSearchFragment can pass the cast below; any other subclass fails with
        // ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((ProSearchFragmentInjector) e()).injectProSearchFragment((ProSearchFragment) this);
        }
    }

    @Override
    public void T(Activity activity) {
        S = true;
        boolean sameActivity = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must wrap the same activity being attached now.
        // Otherwise the check below receives false with this message.
        if (contextWrapper != null && f_2.b(contextWrapper) != activity) {
            sameActivity = false;
        }
        od.d_2.b(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public void U(Context context) {
        super.U(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater b0(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.b0(savedInstanceState);
        // The inflater from super is wrapped again, so views inflated from it carry a context tied
        // to this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object e() {
        // double-checked lazy creation of the component manager
        if (this.componentManager == null) {
            // The lock allows only one manager to be created. The volatile field lets other
            // threads see it fully built.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public androidx.lifecycle.a0_2.b_2 h() {
        return fe.a_2.b(this, super.h());
    }

    @Override
    public Context t() {
        // Null only before any base context or wrapper exists. After that the same wrapper is
        // always returned.
        if (super.t() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
