/*
 * Serves as the add, click and remove listener for the image list of CreateAdActivity, reaching
 * into the activity's fields and methods directly. Every action is ignored while activity.loading
 * is true. Removing resets the adapter entry, refreshes that one row and re-uploads it. A click
 * opens an ImageActionSheet whose listener depends on kind. An add click opens the image picker.
 */
package app.ui;

import android.view.View;

import app.model2.Attachment;
import app.ui2.CreateFileImageAdapter;
import app.ui3.ImageActionSheet;
import com.vallatia.amlakplus.view.CreateAdActivity;
import app.callbacks.AdviserSelectionHolder;

public final class CreateAdListener implements CreateFileImageAdapter.OnAddClickListener,
        CreateFileImageAdapter.OnImageClickListener, CreateFileImageAdapter.OnImageRemoveListener {

    /**
     * Only onImageClick depends on this: kind 1 builds the sheet with an AdviserSelectionHolder,
     * and any other value uses a CallbackHandler. onAddClick opens the picker for every kind.
     */
    public final int kind;
    public final CreateAdActivity activity;

    public CreateAdListener(CreateAdActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onImageRemove(Attachment attachment, int position) {
        // While the activity reports loading, a remove tap is dropped without any change.
        if (!activity.loading) {
            // The test reads the passed attachment while the reset below writes the adapter entry
            // at position; items already of kind 0 are skipped.
            if (attachment.kind != 0) {
                activity.imageAdapter.items.get(position).id = 0;
                activity.imageAdapter.items.get(position).kind = 0;
                // notify the adapter that this single item changed
                activity.imageAdapter.notifyItemRangeChanged(position, 1, null);
                // Runs after the reset and the refresh, so the upload starts from an entry whose
                // id and kind are both 0.
                activity.uploadImage(position);
            }
        }
    }

    @Override
    public void onImageClick(Attachment attachment, int position) {
        switch (kind) {
            case 1: {
                if (!activity.loading) {
                    if (attachment.deleteEnabled) {
                        ImageActionSheet imageActionSheet;
                        // A local uri is preferred; when it is null the sheet is built from
                        // attachment.title instead.
                        if (attachment.uri != null)
                            imageActionSheet = new ImageActionSheet(attachment.uri, position);
                        else
                            imageActionSheet = new ImageActionSheet(attachment.title, position);
                        // The holder gets the activity, the attachment and the sheet itself, so
                        // its callbacks can reach all three.
                        imageActionSheet.listener = new AdviserSelectionHolder(activity, attachment, imageActionSheet);
                        imageActionSheet.show(activity.getSupportFragmentManager(), "");
                    }
                }
                break;
            }
            default: {
                if (!activity.loading) {
                    if (attachment.deleteEnabled) {
                        // Unlike kind 1, this branch always passes attachment.uri, even when it is
                        // null, and uses a CallbackHandler as the listener.
                        ImageActionSheet imageActionSheet = new ImageActionSheet(attachment.uri, position);
                        imageActionSheet.listener = new CallbackHandler(activity, imageActionSheet);
                        imageActionSheet.show(activity.getSupportFragmentManager(), "");
                    }
                }
            }
        }
    }

    @Override
    public void onAddClick(View view) {
        // Both branches behave the same: the picker opens unless the activity is loading.
        switch (kind) {
            case 0: {
                if (!activity.loading) {
                    activity.openImagePicker();
                }
                break;
            }
            default: {
                if (!activity.loading) {
                    activity.openImagePicker();
                }
            }
        }
    }
}
