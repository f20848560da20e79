/*
 * One listener class serves SavedFolderFileFragment's saved-file list for item clicks, bookmark
 * and share taps, pull-to-refresh and delete confirmation. Only onItemClick reads the kind code:
 * kind 0 dispatches on which button inside a row was clicked, and any other kind opens the file's
 * images. The bookmark and share handlers swap the icon for a loading animation and observe a
 * repository call on the view lifecycle, passing the result to separate observers. A successful
 * delete and a refresh both reload the list through loadFiles.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.view.EditFileActivity;
import com.vallatia.amlakplus.view.EstateCustomerActivity;
import com.vallatia.amlakplus.view.ImagesActivity;
import com.vallatia.amlakplus.view.SavedFolderFileFragment;
import com.vallatia.amlakplus.viewModel.CustomerFileViewModel;

import java.util.Objects;

import app.ui2.SavedFilesAdapter;
import app.ui3.DeleteFileDialog;
import app.ui3.SendReportSheet;
import app.ui3.ShowNumberSheet;
import app.ui3.UpdateHistorySheet;
import estatedelete.ApiResponse;

public final class SavedFolderFileListener implements SavedFilesAdapter.OnItemClickListener, SavedFilesAdapter.OnMoreInfoClickListener, SavedFilesAdapter.OnBookmarkClickListener, SavedFilesAdapter.OnShareClickListener, SwipeRefreshLayout.OnRefreshListener, DeleteFileDialog.DeleteConfirmListener {
    public final int kind;
    public final SavedFolderFileFragment fragment;

    public SavedFolderFileListener(SavedFolderFileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, File file) {
        switch (kind) {
            case 0: {
                final SavedFolderFileFragment host = this.fragment;
                int i = SavedFolderFileFragment.defaultFolderId;
                Objects.requireNonNull(host);
                // Views whose id matches none of these buttons fall through every branch and do
                // nothing.
                if (view.getId() == R.id.recycler_item_saved_file_send_report_btn) {
                    SendReportSheet sendReportSheet = new SendReportSheet(host.token, file.getId());
                    sendReportSheet.show(host.getParentFragmentManager(), "");
                } else if (view.getId() == R.id.recycler_item_saved_file_showNumberBtn) {
                    ShowNumberSheet showNumberSheet = new ShowNumberSheet(file, host.token);
                    showNumberSheet.show(host.getParentFragmentManager(), "");
                } else if (view.getId() == R.id.recycler_item_saved_file_update_history_btn) {
                    UpdateHistorySheet updateHistorySheet = new UpdateHistorySheet(file.getLogs());
                    updateHistorySheet.show(host.getParentFragmentManager(), "");
                } else if (view.getId() == R.id.recycler_item_saved_file_delete_btn) {
                    // The dialog reports its result to a fresh instance through onConfirm, which
                    // handles it the same way for any kind.
                    DeleteFileDialog deleteFileDialog = new DeleteFileDialog(host.requireContext(), host.token, file);
                    deleteFileDialog.listener = new SavedFolderFileListener(host, 5);
                    deleteFileDialog.show();
                } else if (view.getId() == R.id.recycler_item_saved_file_edit_btn) {
                    Intent editIntent = new Intent(host.requireActivity(), EditFileActivity.class);
                    // The whole File object is passed to the edit screen, while the customers
                    // screen gets only its id.
                    editIntent.putExtra("file", file);
                    host.startActivity(editIntent);
                } else if (view.getId() == R.id.recycler_item_saved_file_customers_btn) {
                    Intent intent = new Intent(host.requireActivity(), EstateCustomerActivity.class);
                    intent.putExtra("fileId", file.getId());
                    host.startActivity(intent);
                }
                return;
            }
            default: {
                final androidx.fragment.app.Fragment host = this.fragment;
                int i = SavedFolderFileFragment.defaultFolderId;
                Objects.requireNonNull(host);
                // A file with no images opens nothing; otherwise each image's URL is copied, in
                // order, into a String array for ImagesActivity.
                if (file.getImages().length != 0) {
                    Intent intent2 = new Intent(host.getActivity(), ImagesActivity.class);
                    String[] images = new String[file.getImages().length];
                    for (int i2 = 0; i2 < images.length; i2++) {
                        images[i2] = file.getImages()[i2].getUrl();
                    }
                    intent2.putExtra("images", images);
                    host.startActivity(intent2);
                }
                return;
            }
        }
    }

    @Override
    public void onBookmarkClick(ImageView imageView, LottieAnimationView lottieAnimationView, File file) {
        final SavedFolderFileFragment host = this.fragment;
        int i = SavedFolderFileFragment.defaultFolderId;
        Objects.requireNonNull(host);
        // The icon is swapped for the animation before the request, and both views go to
        // FileActionObserver along with the file, so the observer can act on them when the result
        // arrives.
        imageView.setVisibility(View.GONE);
        lottieAnimationView.setVisibility(View.VISIBLE);
        CustomerFileViewModel customerFileViewModel = host.viewModel;
        String str = host.token;
        long id = file.getId();
        // Observing with the view lifecycle owner stops delivery once the fragment's view is
        // destroyed, for example after navigating away mid-request.
        customerFileViewModel.fileRepository.getBookmark(str, id).observe(host.getViewLifecycleOwner(), new FileActionObserver(host, file, imageView, lottieAnimationView));
    }

    @Override
    public void onShareClick(ImageView imageView, LottieAnimationView lottieAnimationView, File file) {
        final SavedFolderFileFragment host = this.fragment;
        int i = SavedFolderFileFragment.defaultFolderId;
        Objects.requireNonNull(host);
        imageView.setVisibility(View.GONE);
        lottieAnimationView.setVisibility(View.VISIBLE);
        // Follows the same pattern as the bookmark tap, but the report result goes to
        // ResponseObserver, which receives the views but not the file.
        host.viewModel.fileRepository.getReport(host.token, file.getId())
                .observe(host.getViewLifecycleOwner(), new ResponseObserver(host, imageView, lottieAnimationView));
    }

    @Override
    public void onConfirm(ApiResponse apiResponse) {
        final SavedFolderFileFragment host = this.fragment;
        int i = SavedFolderFileFragment.defaultFolderId;
        Objects.requireNonNull(host);
        // Status strings are compared exactly; any status other than OK, UNAUTHORIZED or ERROR
        // shows the generic connection message.
        if (apiResponse.getStatus().equals("OK")) {
            Toast.makeText(host.requireContext(), "فایل با موفقیت حذف شد.", Toast.LENGTH_LONG).show();
            host.loadFiles();
        } else if (apiResponse.getStatus().equals("UNAUTHORIZED")) {
            // For an expired token, preferences are cleared, the login screen is started and the
            // activities of this affinity are finished, so the signed-out session cannot be
            // returned to.
            FragmentToasts.showToast(host, "توکن شما منقضی شده است.", Toast.LENGTH_LONG);
            SharedPreferences.Editor edit = host.preferences.edit();
            edit.clear();
            edit.apply();
            host.startActivity(new Intent(host.requireActivity(), LoginActivity.class));
            host.requireActivity().finishAffinity();
        } else if (apiResponse.getStatus().equals("ERROR")) {
            // For ERROR, the server's own message is shown.
            Toast.makeText(host.requireContext(), apiResponse.message, Toast.LENGTH_LONG).show();
        } else {
            FragmentToasts.showToast(host, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onRefresh() {
        final SavedFolderFileFragment host = this.fragment;
        int i = SavedFolderFileFragment.defaultFolderId;
        // A refresh ignores the kind and simply reloads.
        host.loadFiles();
    }
}
