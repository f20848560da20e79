/*
 * Declares the single injection entry point, which receives an AddFolderActivity instance.
 */
package app.ui;

import com.vallatia.amlakplus.view.AddFolderActivity;

public interface AddFolderInjector {
    void injectAddFolder(AddFolderActivity addFolderActivity);
}
