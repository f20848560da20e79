/*
 * Declares a one-method callback whose only argument is a FileingFragment.
 */
package app.ui;

import com.vallatia.amlakplus.view.FileingFragment;

public interface FileingSelectListener {
    void onFileingSelected(FileingFragment fragment);
}
