package app.di;

import android.app.Application;

import com.vallatia.amlakplus.AmlakPlusApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Only AmlakPlusApplication may extend this, because onCreate casts this object to that type.
 */
public abstract class HiltAppBase extends Application implements GeneratedComponentManager<Object> {
    /**
     * One manager is created per application object when it is constructed.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {});

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The application is injected before the rest of onCreate runs.
        ((ApplicationInjector) componentManager.generatedComponent())
                .inject((AmlakPlusApplication) this);
        super.onCreate();
    }
}
