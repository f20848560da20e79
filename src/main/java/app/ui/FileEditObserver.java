/*
 * Observer for EditFileActivity that handles one image request, chosen by kind. Kind 0 receives an
 * UploadEstateFileResponse and kind 1 a DeleteUploadedFileResponse. Both update the
 * CreateFileImageAdapter item at the position captured when the observer was built. Uploads mark
 * that item as failed or store its server id, then decrement the activity's pendingUploads.
 * Deletes either remove the item or re-enable its delete control, then reset hasLoadedImages.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.EditFileActivity;

import java.util.Objects;

import upload.UploadEstateFileResponse;
import uploaddelete.DeleteUploadedFileResponse;
import app.ui2.CreateFileImageAdapter;

public final class FileEditObserver implements Observer {

    public final int kind;
    public final EditFileActivity activity;
    /**
     * The adapter index fixed when the request started. The handlers read and write whatever item
     * sits at this index when the response arrives.
     */
    public final int position;

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                EditFileActivity activity = this.activity;
                int position = this.position;
                UploadEstateFileResponse apiResult = (UploadEstateFileResponse) o;
                Objects.requireNonNull(activity);
                // A null result is skipped entirely, so neither the adapter nor pendingUploads
                // changes.
                if (apiResult != null) {
                    // A failed upload marks the item with id and kind of -1.
                    if (apiResult.getStatus().equals("NETWORK_ERROR") || apiResult.getStatus().equals("UNKNOWN_ERROR")) {
                        Toast.makeText(activity, "خطا در آپلود عکس", Toast.LENGTH_SHORT).show();
                        activity.imagesAdapter.items.get(position).id = -1;
                        activity.imagesAdapter.items.get(position).kind = -1;
                    } else if (apiResult.getStatus().equals("UNAUTHORIZED")) {
                        Toast.makeText(activity, "توکن شما منقضی شده است.", Toast.LENGTH_SHORT).show();
                        activity.preferences.edit().clear().apply();
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        activity.finishAffinity();
                    } else if (apiResult.getStatus().equals("ERROR") || apiResult.getStatus().equals("VALIDATION_ERROR")) {
                        // The server message is shown when present, otherwise a generic text.
                        Toast.makeText(activity, apiResult.message == null ? "خطایی رخ داده است" : apiResult.message, Toast.LENGTH_SHORT).show();
                        activity.imagesAdapter.items.get(position).id = -1;
                        activity.imagesAdapter.items.get(position).kind = -1;
                    } else if (apiResult.getStatus().equals("OK")) {
                        // kind 1 together with the id returned by the server marks a completed
                        // upload.
                        activity.imagesAdapter.items.get(position).kind = 1;
                        activity.imagesAdapter.items.get(position).id = apiResult.getData().getId();
                    }
                    // Reached for every non-null status, including UNAUTHORIZED and unrecognised
                    // ones. Each upload response therefore lowers pendingUploads by exactly one.
                    activity.imagesAdapter.notifyDataSetChanged();
                    activity.pendingUploads--;
                }
                return;
            }
            default: {
                EditFileActivity activity = this.activity;
                int position = this.position;
                DeleteUploadedFileResponse deleteResult = (DeleteUploadedFileResponse) o;
                Objects.requireNonNull(activity);
                // A null delete result changes nothing, and hasLoadedImages keeps its value.
                if (deleteResult != null) {
                    if (deleteResult.getStatus().equals("NETWORK_ERROR") || deleteResult.getStatus().equals("UNKNOWN_ERROR")) {
                        Toast.makeText(activity, "خطا در حذف عکس", Toast.LENGTH_SHORT).show();
                        // The delete control was disabled while the request ran; re-enabling it
                        // lets the user try again.
                        activity.imagesAdapter.items.get(position).deleteEnabled = true;
                        activity.imagesAdapter.notifyDataSetChanged();
                    } else if (deleteResult.getStatus().equals("UNAUTHORIZED")) {
                        Toast.makeText(activity, "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
                        activity.preferences.edit().clear().apply();
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        activity.finishAffinity();
                    } else if (deleteResult.getStatus().equals("ERROR")) {
                        Toast.makeText(activity, deleteResult.message == null ? "خطا در حذف عکس" : deleteResult.message, Toast.LENGTH_SHORT).show();
                        activity.imagesAdapter.items.get(position).deleteEnabled = true;
                        activity.imagesAdapter.notifyDataSetChanged();
                    } else if (deleteResult.getStatus().equals("OK")) {
                        CreateFileImageAdapter createFileImageAdapter = activity.imagesAdapter;
                        // Removing the item shifts every later item down by one index.
                        createFileImageAdapter.items.remove(position);
                        createFileImageAdapter.notifyDataSetChanged();
                    }
                    // Reset after every non-null delete response, whatever its status.
                    activity.hasLoadedImages = false;
                }
            }
        }
    }

    /**
     * i picks the handler: 0 for an upload result, any other value for a delete result.
     */
    public FileEditObserver(EditFileActivity activity, int position, int i) {
        this.kind = i;
        this.activity = activity;
        this.position = position;
    }

    /**
     * The upload result (kind 0) of the image at position; EditFileActivity.uploadImage uses it.
     */
    public FileEditObserver(EditFileActivity activity, int position) {
        this(activity, position, 0);
    }
}
