/*
 * Receives add, tap and remove events from CreateFileImageAdapter on behalf of EditFileActivity. A
 * remove event on a kind -1 attachment resets that list item and calls uploadImage for its
 * position. A tap on an attachment whose kind is not 0 opens an ImageActionSheet from its uri or,
 * when the uri is null, from its title. Add opens a multi-select ImagePickerFragment whose maximum
 * depends on how many items the adapter already holds.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.EditFileActivity;

import app.imagesheet.AdviserSelectionHolder;
import app.model2.Attachment;
import app.ui2.CreateFileImageAdapter;
import app.ui3.ImageActionSheet;

public final class ImagePickerListener
        implements CreateFileImageAdapter.OnAddClickListener,
        CreateFileImageAdapter.OnImageClickListener,
        CreateFileImageAdapter.OnImageRemoveListener {

    public final EditFileActivity activity;

    public ImagePickerListener(EditFileActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public void onImageRemove(Attachment attachment, int i) {
        EditFileActivity activity = this.activity;
        // All three actions are ignored while hasButtonClick (a save is running) is true. Removal only acts on
        // attachments whose kind is -1.
        if (!activity.hasButtonClick && attachment.kind == -1) {
            // The item at position i in the adapter's list is changed, not the passed attachment
            // object. Its id and kind both become 0, and only that one row is redrawn before
            // uploadImage(i) is called.
            activity.imagesAdapter.items.get(i).id = 0L;
            activity.imagesAdapter.items.get(i).kind = 0;
            CreateFileImageAdapter adapter = activity.imagesAdapter;
            adapter.notifyItemRangeChanged(i, 1, null);
            activity.uploadImage(i);
        }
    }

    @Override
    public void onImageClick(Attachment attachment, int i) {
        EditFileActivity activity = this.activity;
        // Items of kind 0 ignore taps, which includes an item just reset by onImageRemove until
        // its kind changes.
        if (!activity.hasButtonClick && attachment.kind != 0) {
            // The uri is preferred when present, and the title is passed otherwise.
            ImageActionSheet imageActionSheet = attachment.uri != null ?
                    new ImageActionSheet(attachment.uri, i) :
                    new ImageActionSheet(attachment.title, i);
            // The holder receives the activity, the tapped attachment and the sheet, so the
            // sheet's actions can act on that attachment.
            imageActionSheet.listener = new AdviserSelectionHolder(activity, attachment, imageActionSheet);
            imageActionSheet.show(activity.getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onAddClick(View view) {
        EditFileActivity activity = this.activity;
        if (!activity.hasButtonClick) {
            // Adding is refused once the list holds 21 or more items, while the toast states a
            // limit of 20.
            if (activity.imagesAdapter.items.size() >= 21) {
                Toast.makeText(activity, "حداکثر 20 عکس میتواند آپلود کنید.", Toast.LENGTH_SHORT).show();
                return;
            }
            // The picker reads its settings from these string keys in its arguments bundle.
            String provider = "com.vallatia.amlakplus.fileprovider";
            Bundle bundle = new Bundle();
            bundle.putString("provider", provider);
            bundle.putBoolean("multiSelect", true);
            int min = 1;
            bundle.putInt("multiSelectMin", min);
            // Remaining room is 21 minus the current item count, capped at 20. For example, 5
            // items give min(20, 16) = 16, 0 items give 20, and 20 items give 1.
            int max = Math.min(20, 21 - activity.imagesAdapter.items.size());
            bundle.putInt("multiSelectMax", max);
            int multi = R.plurals.imagePickerMulti;
            bundle.putInt("titleResMulti", multi);
            // The same plural resource serves as the title for both the multi and multi-more
            // cases.
            bundle.putInt("titleResMultiMore", multi);
            int titleResMultiLimit = R.string.imagePickerMultiLimit;
            bundle.putInt("titleResMultiLimit", titleResMultiLimit);
            // The dimension's resource id is passed, not a pixel size.
            bundle.putInt("peekHeight", R.dimen.peekHeight);
            String requestTag = "multi";
            bundle.putString("requestTag", requestTag);

            FragmentManager fm = activity.getSupportFragmentManager();

            app.gallery.ImagePickerFragment fragment = new app.gallery.ImagePickerFragment();
            fragment.setArguments(bundle);
            fragment.show(fm, null);
        }
    }
}
