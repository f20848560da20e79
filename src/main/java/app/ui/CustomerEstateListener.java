/*
 * One listener class serves the saved-files list on the customer estate screen. It handles row
 * clicks, bookmark and share taps, swipe-to-refresh and delete confirmations, and forwards each to
 * the owning CustomerEstateActivity. The type field only matters for row clicks: 0 dispatches on
 * which button in the row was tapped, and any other value opens the file's images. Bookmark and
 * share swap the icon for a Lottie animation and observe a repository LiveData. Delete creates a
 * second instance with type 5 and sets it as the dialog's listener, so the server status comes
 * back through onConfirm.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import estatedelete.ApiResponse;
import app.ui2.SavedFilesAdapter;
import app.ui3.DeleteFileDialog;
import app.ui3.ShowNumberSheet;
import app.ui3.SendReportSheet;
import app.ui3.UpdateHistorySheet;
import com.airbnb.lottie.LottieAnimationView;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.view.CustomerEstateActivity;
import com.vallatia.amlakplus.view.EditFileActivity;
import com.vallatia.amlakplus.view.EstateCustomerActivity;
import com.vallatia.amlakplus.view.ImagesActivity;

public final class CustomerEstateListener implements SavedFilesAdapter.OnItemClickListener, SavedFilesAdapter.OnMoreInfoClickListener, SavedFilesAdapter.OnBookmarkClickListener, SavedFilesAdapter.OnShareClickListener, SwipeRefreshLayout.OnRefreshListener, DeleteFileDialog.DeleteConfirmListener {
    public final int type;
    public final CustomerEstateActivity activity;

    @Override
    public final void onBookmarkClick(ImageView imageView, LottieAnimationView lottieAnimationView, File file) {
        CustomerEstateActivity customerEstateActivity = this.activity;
        int trigger = CustomerEstateActivity.DEFAULT_FLAG;
        // While the request runs, the icon is hidden (8 is GONE) and the animation is shown (0 is
        // VISIBLE). FileActionObserver receives both views and the file.
        imageView.setVisibility(8);
        lottieAnimationView.setVisibility(0);
        // The activity is the lifecycle owner, so the observer stops receiving updates once the
        // activity is destroyed.
        customerEstateActivity.viewModel.fileRepository.getBookmark(customerEstateActivity.token, file.getId()).observe(customerEstateActivity, new FileActionObserver(customerEstateActivity, file, imageView, lottieAnimationView));
    }

    @Override
    public final void onItemClick(View view, File file) {
        switch (this.type) {
            // The tapped view's id picks a sheet, dialog or screen; an id that matches no button
            // does nothing.
            case 0: {
                CustomerEstateActivity customerEstateActivity = this.activity;
                int trigger = CustomerEstateActivity.DEFAULT_FLAG;
                if (view.getId() == R.id.recycler_item_saved_file_send_report_btn) {
                    new SendReportSheet(customerEstateActivity.token, file.getId()).show(customerEstateActivity.getSupportFragmentManager(), "");
                    return;
                } else if (view.getId() == R.id.recycler_item_saved_file_showNumberBtn) {
                    new ShowNumberSheet(file, customerEstateActivity.token).show(customerEstateActivity.getSupportFragmentManager(), "");
                    return;
                } else if (view.getId() == R.id.recycler_item_saved_file_update_history_btn) {
                    new UpdateHistorySheet(file.getLogs()).show(customerEstateActivity.getSupportFragmentManager(), "");
                    return;
                } else if (view.getId() == R.id.recycler_item_saved_file_delete_btn) {
                    DeleteFileDialog deleteFileDialog = new DeleteFileDialog(customerEstateActivity, customerEstateActivity.token, file);
                    // The dialog reports back through DeleteConfirmListener; onConfirm ignores
                    // type, so the 5 only matters if the instance also gets row clicks.
                    deleteFileDialog.listener = new CustomerEstateListener(customerEstateActivity, 5);
                    deleteFileDialog.show();
                    return;
                } else if (view.getId() == R.id.recycler_item_saved_file_edit_btn) {
                    Intent editIntent = new Intent(customerEstateActivity, EditFileActivity.class);
                    // The editor gets the whole File under "file", while the customers screen
                    // below gets only the id under "fileId".
                    editIntent.putExtra("file", file);
                    customerEstateActivity.refreshPending = true;
                    customerEstateActivity.startActivity(editIntent);
                    return;
                } else if (view.getId() == R.id.recycler_item_saved_file_customers_btn) {
                    Intent customersIntent = new Intent(customerEstateActivity, EstateCustomerActivity.class);
                    customersIntent.putExtra("fileId", file.getId());
                    customerEstateActivity.startActivity(customersIntent);
                    return;
                } else {
                    return;
                }
            }
            // Every type other than 0, including the 5 used for delete confirmation, lands here.
            // Nothing happens when the file has no images.
            default: {
                CustomerEstateActivity customerEstateActivity = this.activity;
                int trigger = CustomerEstateActivity.DEFAULT_FLAG;
                if (file.getImages().length != 0) {
                    Intent imagesIntent = new Intent(customerEstateActivity, ImagesActivity.class);
                    // The image objects are reduced to their URL strings in the same order, so a
                    // file with three images yields a String[3] passed as "images".
                    String[] imageUrls = new String[file.getImages().length];
                    for (int i = 0; i < imageUrls.length; i++) {
                        imageUrls[i] = file.getImages()[i].getUrl();
                    }
                    imagesIntent.putExtra("images", imageUrls);
                    customerEstateActivity.startActivity(imagesIntent);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onShareClick(ImageView imageView, LottieAnimationView lottieAnimationView, File file) {
        CustomerEstateActivity customerEstateActivity = this.activity;
        int trigger = CustomerEstateActivity.DEFAULT_FLAG;
        imageView.setVisibility(8);
        lottieAnimationView.setVisibility(0);
        // Share works the same way as bookmark but fetches a report, and ResponseObserver gets
        // only the two views, not the file.
        customerEstateActivity.viewModel.fileRepository.getReport(customerEstateActivity.token, file.getId()).observe(customerEstateActivity, new ResponseObserver(customerEstateActivity, imageView, lottieAnimationView));
    }

    @Override
    public final void onRefresh() {
        CustomerEstateActivity customerEstateActivity = this.activity;
        int trigger = CustomerEstateActivity.DEFAULT_FLAG;
        customerEstateActivity.reloadEstates();
    }

    @Override
    public final void onConfirm(ApiResponse apiResponse) {
        CustomerEstateActivity customerEstateActivity = this.activity;
        int trigger = CustomerEstateActivity.DEFAULT_FLAG;
        // The status string decides the outcome. "OK" shows a long toast and reloads the list.
        // "UNAUTHORIZED" clears the stored preferences, opens login and finishes this activity and
        // those below it in the task. "ERROR" shows the server's own message. Any other status
        // shows a generic connection-error toast.
        if (apiResponse.getStatus().equals("OK")) {
            Toast.makeText(customerEstateActivity, "فایل با موفقیت حذف شد.", 1).show();
            customerEstateActivity.reloadEstates();
        } else if (apiResponse.getStatus().equals("UNAUTHORIZED")) {
            Toast.makeText(customerEstateActivity, "توکن شما منقضی شده است.", 1).show();
            customerEstateActivity.preferences.edit().clear().apply();
            customerEstateActivity.startActivity(new Intent(customerEstateActivity, LoginActivity.class));
            customerEstateActivity.finishAffinity();
        } else if (apiResponse.getStatus().equals("ERROR")) {
            Toast.makeText(customerEstateActivity, apiResponse.message, 1).show();
        } else {
            Toast.makeText(customerEstateActivity, "خطا در برقراری ارتباط با سرور", 1).show();
        }
    }

    /**
     * type selects the onItemClick behaviour described above.
     */
    public CustomerEstateListener(CustomerEstateActivity customerEstateActivity, int type) {
        this.type = type;
        this.activity = customerEstateActivity;
    }
}
