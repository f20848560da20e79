/*
 * Injects EditFileActivity once its context becomes available. The owner's injected flag makes
 * later callbacks do nothing. The owner must be an EditFileActivity, and its component must
 * implement EditFileCallback.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.vallatia.amlakplus.view.EditFileActivity;

public class EditFileAttachListener implements OnContextAvailableListener {

    public final HiltActivityBase4 owner;

    public EditFileAttachListener(HiltActivityBase4 owner) { this.owner = owner; }

    @Override
    public void onContextAvailable(Context context) {
        if (!owner.injected) {
            owner.injected = true;

            EditFileCallback editFileCallback = (EditFileCallback) owner.generatedComponent();
            EditFileActivity activity = (EditFileActivity) owner;
            editFileCallback.injectEditFileActivity(activity);
        }
    }
}
