/*
 * Callback interface whose one method receives an AllMyFilesFragment instance from its caller.
 */
package app.ui;

import com.vallatia.amlakplus.view.AllMyFilesFragment;

public interface AllMyFilesCallback4 {
    void onAllMyFilesSelected(AllMyFilesFragment fragment);
}
