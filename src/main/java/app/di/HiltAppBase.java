package app.di;

import android.app.Application;

import com.vallatia.amlakplus.AmlakPlusApplication;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;

/**
 * Only AmlakPlusApplication may extend this, because onCreate casts this object to that type.
 */
public abstract class HiltAppBase extends Application implements he.b_2 {
    /**
     * One manager is created per application object when it is constructed.
     */
    public final d_2 componentManager = new d_2(new e_2() {});

    @Override
    public final Object e() {
        return componentManager.e();
    }

    @Override
    public void onCreate() {
        // The application is injected before the rest of onCreate runs.
        ((ApplicationInjector) componentManager.e())
                .inject((AmlakPlusApplication) this);
        super.onCreate();
    }
}
