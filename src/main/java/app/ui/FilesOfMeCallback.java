/*
 * Declares a single hook that receives a FilesOfMeFragment instance.
 */
package app.ui;

import com.vallatia.amlakplus.view.FilesOfMeFragment;

public interface FilesOfMeCallback {
    void onFilesOfMe(FilesOfMeFragment fragment);
}
