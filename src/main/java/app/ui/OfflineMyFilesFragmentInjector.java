/*
 * Declares a single inject method that takes an OfflineMyFilesFragment.
 */
package app.ui;

import com.vallatia.amlakplus.view.OfflineMyFilesFragment;

public interface OfflineMyFilesFragmentInjector {

    void inject(OfflineMyFilesFragment fragment);

}
