/*
 * Handles the delete choice for one image on the edit screen, reading and setting flags on the
 * activity it holds. A server image is deleted through the repository's service. The result goes
 * through a new LiveData to FileEditObserver, together with the tapped position. A local image
 * leaves the adapter at once.
 */
package app.imagesheet;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.vallatia.amlakplus.view.EditFileActivity;

import app.model2.Attachment;
import app.repository.CreateFileRepository;
import app.repository.DeleteImageCallback2;
import app.ui.FileEditObserver;
import app.ui3.ImageActionSheet;

/**
 * The delete action of the edit screen's image sheet. An image that is on the server is deleted
 * there first and leaves the list when FileEditObserver (kind 1) gets an OK; an image whose
 * upload failed only leaves the list.
 */
public final class AdviserSelectionHolder implements ImageActionSheet.ImageActionListener {
    public final EditFileActivity activity;
    public final Attachment attachment;
    public final ImageActionSheet sheet;

    public AdviserSelectionHolder(EditFileActivity activity, Attachment attachment, ImageActionSheet sheet) {
        this.activity = activity;
        this.attachment = attachment;
        this.sheet = sheet;
    }

    @Override
    public void onAction(int position) {
        // Positions shift while uploads or another delete are running, so nothing is removed then.
        if (activity.pendingUploads != 0) {
            Toast.makeText(activity, "ابتدا باید همه عکس ها آپلود شوند.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Either flag set means a delete or another action is already under way, so this tap is
        // ignored without dismissing the sheet.
        if (activity.hasLoadedImages || activity.hasButtonClick) {
            return;
        }
        sheet.dismiss();
        if (attachment.kind == 1 && attachment.id > 0) {
            // Set before the request so that a second tap returns at the check above while this
            // delete is pending; nothing in this class clears it.
            activity.hasLoadedImages = true;
            CreateFileRepository repository = activity.viewModel.fileRepository;
            MutableLiveData liveData = new MutableLiveData<>();
            // The token goes as a Bearer authorization value, and the attachment's server id picks
            // the image to delete.
            repository.service.deleteUploadedFile("Bearer " + activity.token, attachment.id)
                    .enqueue(new DeleteImageCallback2(repository, liveData));
            // A fresh LiveData per delete, so the observer sees only this request's result; it is
            // tied to the activity's lifecycle and carries the position captured now.
            liveData.observe(activity, new FileEditObserver(activity, position, 1));
        } else {
            // An image with no server id (0 before upload, -1 after a failed one) has nothing to
            // delete remotely; notifyDataSetChanged redraws everything because every later
            // position shifts by one.
            activity.imagesAdapter.items.remove(position);
            activity.imagesAdapter.notifyDataSetChanged();
        }
    }
}
