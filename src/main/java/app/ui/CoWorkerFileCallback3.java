/*
 * Declares a single callback that hands over a CreateCoWorkerFileActivity.
 */
package app.ui;

import com.vallatia.amlakplus.view.CreateCoWorkerFileActivity;

public interface CoWorkerFileCallback3 {
    void onCoWorkerFileChosen(CreateCoWorkerFileActivity activity);
}
