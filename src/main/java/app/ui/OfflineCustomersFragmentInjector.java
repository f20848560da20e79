/*
 * Declares the inject method that supplies dependencies to an OfflineCustomersFragment.
 */
package app.ui;

import com.vallatia.amlakplus.view.OfflineCustomersFragment;

public interface OfflineCustomersFragmentInjector {
    void inject(OfflineCustomersFragment offlineCustomersFragment);
}
