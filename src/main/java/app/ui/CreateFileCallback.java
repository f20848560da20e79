/*
 * Callback type that performs one action on a CreateFileActivity.
 */
package app.ui;

import com.vallatia.amlakplus.view.CreateFileActivity;

public interface CreateFileCallback {
    void apply(CreateFileActivity activity);
}
