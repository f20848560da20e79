/*
 * One-method callback that receives an AllSavedFileFragment through onFileSelected.
 */
package app.ui;

import com.vallatia.amlakplus.view.AllSavedFileFragment;

public interface AllSavedFilesListener {
    void onFileSelected(AllSavedFileFragment allSavedFileFragment);
}
