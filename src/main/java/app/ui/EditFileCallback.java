/*
 * Declares a single method that receives an EditFileActivity for injection.
 */
package app.ui;

import com.vallatia.amlakplus.view.EditFileActivity;

public interface EditFileCallback {
    void injectEditFileActivity(EditFileActivity editFileActivity);
}
