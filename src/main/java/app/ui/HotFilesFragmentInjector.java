/*
 * Declares a single inject method that takes a HotFilesFragment.
 */
package app.ui;

import com.vallatia.amlakplus.view.HotFilesFragment;

public interface HotFilesFragmentInjector {

    void inject(HotFilesFragment fragment);

}
