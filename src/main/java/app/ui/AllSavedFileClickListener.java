/*
 * Handles user actions on the saved-files list of an AllSavedFileFragment, with one class standing
 * in for several adapter, refresh and dialog callbacks. With kind 0, a click on a button in a file
 * row opens a sheet, dialog or activity for that file; with any other kind, the click opens the
 * file's images instead. The delete dialog gets a fresh instance of this class as its listener.
 * That instance's onConfirm reads the server reply: it reloads the list on success and logs the
 * user out when the session is rejected. onRefresh reloads the list whatever the kind.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.view.AllSavedFileFragment;
import com.vallatia.amlakplus.view.EditFileActivity;
import com.vallatia.amlakplus.view.EstateCustomerActivity;
import com.vallatia.amlakplus.view.ImagesActivity;

import estatedelete.ApiResponse;
import app.ui2.SavedFilesAdapter2;
import app.ui3.DeleteFileDialog;
import app.ui3.SendReportSheet;
import app.ui3.ShowNumberSheet;
import app.ui3.UpdateHistorySheet;

public final class AllSavedFileClickListener implements SavedFilesAdapter2.SelectionCallback, SavedFilesAdapter2.ShareCallback, SavedFilesAdapter2.BookmarkCallback, SavedFilesAdapter2.DeleteCallback, SwipeRefreshLayout.OnRefreshListener, DeleteFileDialog.DeleteConfirmListener {
    /**
     * Chooses what onSavedFileAction does: 0 dispatches on the clicked view, and any other value
     * opens images. onConfirm and onRefresh do not read it.
     */
    public final int kind;
    public final AllSavedFileFragment fragment;

    @Override
    public void onConfirm(ApiResponse response) {
        AllSavedFileFragment allSavedFileFragment = fragment;
        String status = response.getStatus();
        // Statuses are checked in the order OK, UNAUTHORIZED, ERROR, and any other status falls to
        // the generic toast at the end. A null status would make equals throw
        // NullPointerException.
        if (status.equals("OK")) {
            Toast.makeText(allSavedFileFragment.requireContext(), "فایل با موفقیت حذف شد.", 1).show();
            // Reloads the fragment's files once the server reports the delete succeeded.
            allSavedFileFragment.loadFiles();
            return;
        }
        String status2 = response.getStatus();
        if (status2.equals("UNAUTHORIZED")) {
            ToastHelper2.showToast(allSavedFileFragment, "توکن شما منقضی شده است.", 1);
            // Preferences are cleared before the login activity starts. finishAffinity then closes
            // this task's activities, so the user cannot return to the list with back.
            allSavedFileFragment.prefs.edit().clear().apply();
            allSavedFileFragment.startActivity(new Intent(allSavedFileFragment.requireActivity(), LoginActivity.class));
            allSavedFileFragment.requireActivity().finishAffinity();
            return;
        }
        String status3 = response.getStatus();
        if (status3.equals("ERROR")) {
            // For ERROR, the toast shows the message text from the server's response rather than a
            // fixed string.
            Toast.makeText(allSavedFileFragment.requireContext(), response.message, 1).show();
            return;
        }
        ToastHelper2.showToast(allSavedFileFragment, "خطا در برقراری ارتباط با سرور", 1);
    }

    @Override
    public void onRefresh() {
        AllSavedFileFragment allSavedFileFragment = fragment;
        allSavedFileFragment.loadFiles();
    }

    public void onSavedFileAction(View view, File file) {
        switch (kind) {
            case 0: {
                AllSavedFileFragment allSavedFileFragment = fragment;
                // Each row button is matched by its view id. A click on a view with any other id
                // does nothing.
                if (view.getId() == R.id.recycler_item_saved_file_send_report_btn) {
                    new SendReportSheet(allSavedFileFragment.token, file.getId()).show(allSavedFileFragment.getParentFragmentManager(), "");
                } else if (view.getId() == R.id.recycler_item_saved_file_showNumberBtn) {
                    new ShowNumberSheet(file, allSavedFileFragment.token).show(allSavedFileFragment.getParentFragmentManager(), "");
                } else if (view.getId() == R.id.recycler_item_saved_file_update_history_btn) {
                    new UpdateHistorySheet(file.getLogs()).show(allSavedFileFragment.getParentFragmentManager(), "");
                } else if (view.getId() == R.id.recycler_item_saved_file_delete_btn) {
                    DeleteFileDialog deleteFileDialog = new DeleteFileDialog(allSavedFileFragment.requireContext(), allSavedFileFragment.token, file);
                    // A new listener instance bound to the same fragment receives the dialog's
                    // result, so its onConfirm runs when the user confirms the delete.
                    deleteFileDialog.listener = new AllSavedFileClickListener(allSavedFileFragment, 5);
                    deleteFileDialog.show();
                } else if (view.getId() == R.id.recycler_item_saved_file_edit_btn) {
                    Intent intent = new Intent(allSavedFileFragment.requireActivity(), EditFileActivity.class);
                    intent.putExtra("file", file);
                    allSavedFileFragment.startActivity(intent);
                } else if (view.getId() == R.id.recycler_item_saved_file_customers_btn) {
                    Intent intent2 = new Intent(allSavedFileFragment.requireActivity(), EstateCustomerActivity.class);
                    intent2.putExtra("fileId", file.getId());
                    allSavedFileFragment.startActivity(intent2);
                }
                return;
            }
            default: {
                AllSavedFileFragment savedFileFragment = fragment;
                // A file with no images opens nothing. Otherwise each image's URL is copied, in
                // order, into a String array passed as the images extra; for example, three images
                // give a three-element array.
                if (file.getImages().length != 0) {
                    Intent intent = new Intent(savedFileFragment.getActivity(), ImagesActivity.class);
                    String[] strArr = new String[file.getImages().length];
                    for (int i2 = 0; i2 < file.getImages().length; i2++) {
                        strArr[i2] = file.getImages()[i2].getUrl();
                    }
                    intent.putExtra("images", strArr);
                    savedFileFragment.startActivity(intent);
                }
                return;
            }
        }
    }

    public AllSavedFileClickListener(AllSavedFileFragment allSavedFileFragment, int i) {
        this.kind = i;
        fragment = allSavedFileFragment;
    }
}
