/*
 * Applies the result of one image upload to an item in the image list of either
 * CreateCoWorkerFileActivity (kind 0) or CreateFileActivity (kind 1), picked by the constructor
 * used. On OK the item's kind becomes 1 and it gets the server id. ERROR, VALIDATION_ERROR,
 * NETWORK_ERROR and UNKNOWN_ERROR set both id and kind to -1, and UNAUTHORIZED clears preferences
 * and returns to login. For each non-null result, whatever its status, the adapter is refreshed
 * and the activity's uploadCount drops by one.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import upload.UploadEstateFileResponse;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.CreateCoWorkerFileActivity;
import com.vallatia.amlakplus.view.CreateFileActivity;

public final class UploadResultObserver implements Observer {
    public final int kind;
    /**
     * Typed Object and cast in onChanged by kind; the constructor overloads ensure that kind
     * matches the stored type.
     */
    public final Object target;
    /**
     * Position in imageAdapter.items; it must still point to the same item when the result
     * arrives, or a different item would be updated.
     */
    public final int index;

    public UploadResultObserver(CreateCoWorkerFileActivity activity, int index) {
        this.target = activity;
        this.index = index;
        // Fixed by the constructor overload: 0 for CreateCoWorkerFileActivity, 1 for
        // CreateFileActivity.
        this.kind = 0;
    }

    public UploadResultObserver(CreateFileActivity activity, int index) {
        this.target = activity;
        this.index = index;
        this.kind = 1;
    }

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0: {
                CreateCoWorkerFileActivity activity = (CreateCoWorkerFileActivity) target;
                int index = this.index;
                UploadEstateFileResponse result = (UploadEstateFileResponse) object;
                // A null result is ignored entirely, and uploadCount is not decremented for it.
                if (result != null) {
                    if (!result.getStatus().equals("NETWORK_ERROR") && !result.getStatus().equals("UNKNOWN_ERROR")) {
                        if (result.getStatus().equals("UNAUTHORIZED")) {
                            Toast.makeText(activity, "توکن شما منقضی شده است.", Toast.LENGTH_SHORT).show();
                            activity.preferences.edit().clear().apply();
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            activity.finishAffinity();
                        } else if (result.getStatus().equals("ERROR") || result.getStatus().equals("VALIDATION_ERROR")) {
                            String message = result.message;
                            Toast.makeText(activity, message != null ? message : "خطایی رخ داده است", Toast.LENGTH_SHORT).show();
                            // -1 in both id and kind marks the item as a failed upload.
                            activity.imageAdapter.items.get(index).id = -1;
                            activity.imageAdapter.items.get(index).kind = -1;
                        } else if (result.getStatus().equals("OK")) {
                            // kind 1 marks the item as uploaded, and its id comes from the
                            // response data, which must not be null.
                            activity.imageAdapter.items.get(index).kind = 1;
                            activity.imageAdapter.items.get(index).id = result.getData().getId();
                        }
                    } else {
                        Toast.makeText(activity, "خطا در آپلود عکس", Toast.LENGTH_SHORT).show();
                        activity.imageAdapter.items.get(index).id = -1;
                        activity.imageAdapter.items.get(index).kind = -1;
                    }
                    // Refreshes the whole list even though only the one item at index changed.
                    activity.imageAdapter.notifyDataSetChanged();
                    // Runs after every status, including UNAUTHORIZED and statuses not tested
                    // above.
                    activity.uploadCount--;
                }
                break;
            }
            default: {
                // Same steps as case 0 for CreateFileActivity; the two branches must be changed
                // together to keep them in step.
                CreateFileActivity activity = (CreateFileActivity) target;
                int index = this.index;
                UploadEstateFileResponse result = (UploadEstateFileResponse) object;
                if (result != null) {
                    if (!result.getStatus().equals("NETWORK_ERROR") && !result.getStatus().equals("UNKNOWN_ERROR")) {
                        if (result.getStatus().equals("UNAUTHORIZED")) {
                            Toast.makeText(activity, "توکن شما منقضی شده است.", Toast.LENGTH_SHORT).show();
                            activity.preferences.edit().clear().apply();
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            activity.finishAffinity();
                        } else if (result.getStatus().equals("ERROR") || result.getStatus().equals("VALIDATION_ERROR")) {
                            String message = result.message;
                            Toast.makeText(activity, message != null ? message : "خطایی رخ داده است", Toast.LENGTH_SHORT).show();
                            activity.imageAdapter.items.get(index).id = -1;
                            activity.imageAdapter.items.get(index).kind = -1;
                        } else if (result.getStatus().equals("OK")) {
                            activity.imageAdapter.items.get(index).kind = 1;
                            activity.imageAdapter.items.get(index).id = result.getData().getId();
                        }
                    } else {
                        Toast.makeText(activity, "خطا در آپلود عکس", Toast.LENGTH_SHORT).show();
                        activity.imageAdapter.items.get(index).id = -1;
                        activity.imageAdapter.items.get(index).kind = -1;
                    }
                    activity.imageAdapter.notifyDataSetChanged();
                    activity.uploadCount--;
                }
                break;
            }
        }
    }
}
