/*
 * Handles taps on CreateFileActivity's image grid: re-uploading an item of kind -1, opening an
 * action sheet for an image, and launching a multi-select picker. Every action is ignored while
 * the activity's uploading flag is set. Each one reads, and the first one changes, the items in
 * the activity's imageAdapter directly.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.gallery.ImagePickerFragment;
import app.model2.Attachment;
import app.ui2.CreateFileImageAdapter;
import app.ui3.ImageActionSheet;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.CreateFileActivity;

public final class ImagePickerHandler implements CreateFileImageAdapter.OnAddClickListener, CreateFileImageAdapter.OnImageClickListener, CreateFileImageAdapter.OnImageRemoveListener {
    public final CreateFileActivity activity;

    public ImagePickerHandler(CreateFileActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onImageRemove(Attachment item, int position) {
        CreateFileActivity activity = this.activity;
        // Acts only on items of kind -1, and only while nothing is uploading; any other item is
        // left unchanged.
        if (!activity.uploading && item.kind == -1) {
            // Sets the slot back to id 0 and kind 0, which onImageClick also ignores, then redraws
            // that one row and uploads that position again.
            activity.imageAdapter.items.get(position).id = 0L;
            activity.imageAdapter.items.get(position).kind = 0;
            activity.imageAdapter.notifyItemRangeChanged(position, 1, null);
            activity.uploadImage(position);
        }
    }

    @Override
    public void onImageClick(Attachment item, int position) {
        CreateFileActivity activity = this.activity;
        // Items of kind 0 get no action sheet.
        if (activity.uploading || item.kind == 0) {
            return;
        }
        ImageActionSheet imageActionSheet = new ImageActionSheet(item.uri, position);
        imageActionSheet.listener = new CallbackHandler(activity, imageActionSheet);
        imageActionSheet.show(activity.getSupportFragmentManager(), "");
    }

    @Override
    public void onAddClick(View v) {
        CreateFileActivity activity = this.activity;
        if (activity.uploading) {
            return;
        }
        // One adapter slot is the add button, so 21 items means 20 images.
        if (activity.imageAdapter.items.size() >= 21) {
            Toast.makeText(activity, "حداکثر 20 عکس میتواند آپلود کنید.", Toast.LENGTH_SHORT).show();
            return;
        }
        // For example, with 6 adapter items (5 images plus the add slot) the picker may return up
        // to 21 - 6 = 15 images; with 20 items, only 1.
        Bundle bundle = new Bundle();
        bundle.putString("provider", "com.vallatia.amlakplus.fileprovider");
        bundle.putBoolean("multiSelect", true);
        bundle.putInt("multiSelectMin", 1);
        // The picker allows between 1 image and the remaining room per pick.
        bundle.putInt("multiSelectMax", 21 - activity.imageAdapter.items.size());
        bundle.putInt("titleResMulti", R.plurals.imagePickerMulti);
        bundle.putInt("titleResMultiMore", R.plurals.imagePickerMulti);
        bundle.putInt("titleResMultiLimit", R.string.imagePickerMultiLimit);
        bundle.putInt("peekHeight", R.dimen.peekHeight);
        bundle.putString("requestTag", "multi");
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        ImagePickerFragment imagePicker = new ImagePickerFragment();
        imagePicker.setArguments(bundle);
        imagePicker.show(fragmentManager, null);
    }

}
