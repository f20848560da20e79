/*
 * Declares one inject method that receives an UpdatedFileFragment instance.
 */
package app.ui;

import com.vallatia.amlakplus.view.UpdatedFileFragment;

public interface UpdatedFileInjector {
    void inject(UpdatedFileFragment fragment);
}
