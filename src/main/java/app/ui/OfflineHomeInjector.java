/*
 * Declares one method through which a component injects an OfflineHomeFragment.
 */
package app.ui;

import com.vallatia.amlakplus.view.OfflineHomeFragment;

public interface OfflineHomeInjector {
    void injectOfflineHome(OfflineHomeFragment fragment);
}
