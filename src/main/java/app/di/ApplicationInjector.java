/*
 * Called from HiltAppBase.onCreate, before super.onCreate, to inject the application.
 */
package app.di;

import com.vallatia.amlakplus.AmlakPlusApplication;

public interface ApplicationInjector {
    void inject(AmlakPlusApplication amlakPlusApplication);
}
