/*
 * Declares the inject method that supplies dependencies to a FilesOfCoWorkerFragment.
 */
package app.ui;

import com.vallatia.amlakplus.view.FilesOfCoWorkerFragment;

public interface FilesOfCoWorkerFragmentInjector {
    void inject(FilesOfCoWorkerFragment filesOfCoWorkerFragment);
}
