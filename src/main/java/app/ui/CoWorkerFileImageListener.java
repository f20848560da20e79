/*
 * Handles add, tap and remove events from the image adapter on the co-worker file creation screen.
 * All three handlers check the activity's uploading flag and do nothing while an upload is
 * running. Removing a failed item retries its upload, tapping opens an action sheet for the image,
 * and adding opens a multi-select image picker sized to the room left under the item cap.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.CreateCoWorkerFileActivity;

import app.gallery.ImagePickerFragment;
import app.model2.Attachment;
import app.ui2.CreateFileImageAdapter;
import app.ui3.ImageActionSheet;
import kotlin.jvm.internal.Intrinsics;

public final class CoWorkerFileImageListener implements CreateFileImageAdapter.OnAddClickListener, CreateFileImageAdapter.OnImageClickListener, CreateFileImageAdapter.OnImageRemoveListener {
    public final CreateCoWorkerFileActivity activity;
    public  CoWorkerFileImageListener(CreateCoWorkerFileActivity activity, int i) {
        this.activity = activity;
    }
    @Override
    public void onImageRemove(Attachment attachment, int position) {
        // Only items with kind -1 react to the remove button, and only while no upload is running;
        // for any other item the call does nothing.
        if (attachment.kind == -1 && !activity.uploading) {

            // Reset the failed image and upload it again
            activity.imageAdapter.items.get(position).id = 0L;
            activity.imageAdapter.items.get(position).kind = 0;

            // A null payload makes the adapter rebind this one item in full, so its reset state
            // shows before the upload starts.
            activity.imageAdapter.notifyItemRangeChanged(position, 1,null);

            activity.uploadImage(position);
        }
    }

    @Override
    public void onImageClick(Attachment item, int position) {
        // Items with kind 0 open nothing, and neither does any tap during an upload.
        if (item.kind != 0 && !activity.uploading) {
            ImageActionSheet sheet;
            // A local uri is preferred; the title is used only when no uri is set.
            if (item.uri != null) {
                sheet = new ImageActionSheet(item.uri, position);
            } else {
                sheet = new ImageActionSheet(item.title, position);
            }

            // The listener is attached before show, so the sheet's callbacks reach the activity
            // together with a reference to this sheet.
            sheet.listener = new CallbackHandler(activity, sheet);
            sheet.show(activity.getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onAddClick(View view) {
        if (!activity.uploading) {
            // The check blocks at 21 items or more; the picker below is capped at the remaining
            // room.
            if (activity.imageAdapter.items.size() >= 21) {
                Toast.makeText(activity,"حداکثر 20 عکس میتواند آپلود کنید.",Toast.LENGTH_SHORT).show();
                return;
            }
            String provider = "com.vallatia.amlakplus.fileprovider";
            Intrinsics.checkNotNull(provider, "provider");
            // Arguments read by ImagePickerFragment; for example, with 15 items already listed,
            // multiSelectMax becomes 21 - 15 = 6.
            Bundle args = new Bundle();
            args.putString("provider", provider);
            args.putBoolean("multiSelect", true);
            args.putInt("multiSelectMin", 1);
            // Limited to the room left under the item cap.
            args.putInt("multiSelectMax", 21 - activity.imageAdapter.items.size());
            args.putInt("titleResMulti", R.plurals.imagePickerMulti);
            args.putInt("titleResMultiMore", R.plurals.imagePickerMulti);
            args.putInt("titleResMultiLimit", R.string.imagePickerMultiLimit);
            args.putInt("peekHeight", R.dimen.peekHeight);
            String tag = "multi";
            Intrinsics.checkNotNull(tag, "requestTag");
            args.putString("requestTag", tag);
            androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNull(fragmentManager, "fm");
            ImagePickerFragment fragment = new ImagePickerFragment();
            fragment.setArguments(args);
            fragment.show(fragmentManager,null);
        }
    }
}
