package app.di;

import android.app.Application;

import com.vallatia.amlakplus.AmlakPlusApplication;

import modules.AppModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Only AmlakPlusApplication may extend this, because onCreate casts this object to that type.
 */
public abstract class HiltAppBase extends Application implements GeneratedComponentManager<Object> {
    /**
     * One manager is created per application object when it is constructed.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        /**
         * Builds the application component the way Hilt's generated builder does: the context
         * module wraps this application, and the two modules without state are created here.
         */
        @Override
        public Object get() {
            return new ApplicationComponent(
                    new ApplicationContextModule(HiltAppBase.this), new AppModule(), new ExtraModule());
        }
    });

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
