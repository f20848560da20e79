/*
 * Handles the delete tap in the image sheet for an ad being edited. It refuses while uploads run
 * or while another delete is in flight. Otherwise it closes the sheet, then either asks the server
 * to delete a stored image and passes the result through a LiveData to CreateAdObserver2, or drops
 * an image that was never sent from the adapter at once. The activity's deleting flag and the
 * image's deleteEnabled flag are the shared state that keeps only one delete in flight.
 */
package app.callbacks;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.vallatia.amlakplus.view.CreateAdActivity;

import app.model2.Attachment;
import app.repository.AdRepository;
import app.repository.DeleteImageCallback;
import app.ui.CreateAdObserver2;
import app.ui3.ImageActionSheet;

/**
 * The delete action of the ad form's image sheet when an ad is edited (CreateAdListener kind 1).
 * An image that is on the server is deleted there first and leaves the list when
 * CreateAdObserver2 (delete kind) gets an OK; an image that never reached the server only leaves
 * the list.
 */
public final class AdviserSelectionHolder implements ImageActionSheet.ImageActionListener {
    public final CreateAdActivity activity;
    public final Attachment attachment;
    public final ImageActionSheet sheet;

    public AdviserSelectionHolder(CreateAdActivity activity, Attachment attachment, ImageActionSheet sheet) {
        this.activity = activity;
        this.attachment = attachment;
        this.sheet = sheet;
    }

    @Override
    public void onAction(int position) {
        // Positions shift while uploads run, so nothing is removed then and the sheet stays open.
        if (activity.uploadCount != 0) {
            Toast.makeText(activity, "ابتدا باید همه عکس ها آپلود شوند.", Toast.LENGTH_SHORT).show();
            return;
        }
        // One delete at a time; CreateAdObserver2 clears deleting when its result arrives.
        if (activity.deleting) {
            return;
        }
        // Dismissed only after both checks pass, so a refused tap leaves the sheet open for
        // another try.
        sheet.dismiss();
        // Kind 1 with a positive id is an image the server holds. Any other kind, or an id of 0 or
        // below, has no server copy and takes the local branch.
        if (attachment.kind == 1 && attachment.id > 0) {
            activity.deleting = true;
            // The image cannot open the sheet again until the result; a failed delete enables it.
            attachment.deleteEnabled = false;
            activity.imageAdapter.notifyDataSetChanged();
            AdRepository repository = activity.viewModel.repository;
            // A new LiveData for each delete, so the observer added below sees only this call's
            // result.
            MutableLiveData liveData = new MutableLiveData<>();
            repository.api.deleteUploadedFile("Bearer " + activity.token, attachment.id)
                    .enqueue(new DeleteImageCallback(repository, liveData));
            // The observer follows the activity's lifecycle and gets the position captured at tap
            // time, which it uses to drop that row once the delete succeeds.
            liveData.observe(activity, new CreateAdObserver2(activity, position, 1));
        } else {
            // Removes by index, so position must still match the adapter; that holds because no
            // upload is running to shift the list.
            activity.imageAdapter.items.remove(position);
            activity.imageAdapter.notifyDataSetChanged();
        }
    }
}
