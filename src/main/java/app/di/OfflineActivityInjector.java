/*
 * Called once per OfflineActivity by OfflineActivityInjectListener to inject it.
 */
package app.di;

import com.vallatia.amlakplus.OfflineActivity;

public interface OfflineActivityInjector {
    void injectOfflineActivity(OfflineActivity offlineActivity);
}
