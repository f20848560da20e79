/*
 * Declares the inject method that supplies dependencies to a SavedFolderFileFragment.
 */
package app.ui;

import com.vallatia.amlakplus.view.SavedFolderFileFragment;

public interface SavedFolderFileFragmentInjector {
    void inject(SavedFolderFileFragment savedFolderFileFragment);
}
