/*
 * Routes user actions from AllFilesFragment's saved-file list. In mode 0 it matches the tapped
 * button's view id to a sheet, dialog or activity for that file. A delete dialog gets its own
 * handler, whose onConfirm reports the server result and, on success, reloads the list through
 * observeFiles. Swipe-to-refresh also calls observeFiles. Every path works through the fragment's
 * token, prefs and fragment manager.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import estatedelete.ApiResponse;
import app.ui2.SavedFileAdapter;
import app.ui3.DeleteFileDialog;
import app.ui3.SendReportSheet;
import app.ui3.ShowNumberSheet;
import app.ui3.UpdateHistorySheet;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.view.AllFilesFragment;
import com.vallatia.amlakplus.view.EditFileActivity;
import com.vallatia.amlakplus.view.EstateCustomerActivity;
import com.vallatia.amlakplus.view.ImagesActivity;

/** Mode 0 handles the item's action buttons; any other mode opens the file's images. */
public final class FileActionHandler
        implements SavedFileAdapter.OnFileClickListener, SavedFileAdapter.OnFileActionListener, SavedFileAdapter.OnFileSelectListener, SavedFileAdapter.OnFileLongClickListener, SwipeRefreshLayout.OnRefreshListener, DeleteFileDialog.DeleteConfirmListener {
    public final int mode;
    public final AllFilesFragment fragment;

    public FileActionHandler(AllFilesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onFileAction(View view, File file) {
        // Only mode 0 checks the view id; an id that matches none of the six buttons does nothing.
        switch (this.mode) {
            case 0:
                AllFilesFragment allFilesFragment = this.fragment;
                int i = AllFilesFragment.INITIAL_VALUE;
                if (view.getId() == R.id.recycler_item_saved_file_send_report_btn) {
                    new SendReportSheet(allFilesFragment.token, file.getId()).show(allFilesFragment.getParentFragmentManager(), "");
                    return;
                }
                if (view.getId() == R.id.recycler_item_saved_file_showNumberBtn) {
                    new ShowNumberSheet(file, allFilesFragment.token).show(allFilesFragment.getParentFragmentManager(), "");
                    return;
                }
                if (view.getId() == R.id.recycler_item_saved_file_update_history_btn) {
                    new UpdateHistorySheet(file.getLogs()).show(allFilesFragment.getParentFragmentManager(), "");
                    return;
                }
                if (view.getId() == R.id.recycler_item_saved_file_delete_btn) {
                    DeleteFileDialog deleteFileDialog = new DeleteFileDialog(allFilesFragment.requireContext(), allFilesFragment.token, file);
                    // The dialog gets its own handler in mode 5. onConfirm ignores the mode, so
                    // any value gives the same confirm handling.
                    deleteFileDialog.listener = new FileActionHandler(allFilesFragment, 5);
                    deleteFileDialog.show();
                    return;
                }
                if (view.getId() == R.id.recycler_item_saved_file_edit_btn) {
                    Intent intent = new Intent(allFilesFragment.requireActivity(), (Class<?>) EditFileActivity.class);
                    // The whole File goes in as an extra, so it has to be Parcelable or
                    // Serializable for Intent to carry it.
                    intent.putExtra("file", file);
                    allFilesFragment.startActivity(intent);
                    return;
                } else {
                    if (view.getId() == R.id.recycler_item_saved_file_customers_btn) {
                        Intent intent2 = new Intent(allFilesFragment.requireActivity(), (Class<?>) EstateCustomerActivity.class);
                        intent2.putExtra("fileId", file.getId());
                        allFilesFragment.startActivity(intent2);
                        return;
                    }
                    return;
                }
            default:
                AllFilesFragment allFilesFragment2 = this.fragment;
                int i2 = AllFilesFragment.INITIAL_VALUE;
                // A file with no images starts nothing, so the tap is silently ignored.
                if (file.getImages().length != 0) {
                    Intent intent = new Intent(allFilesFragment2.getActivity(), ImagesActivity.class);
                    int length = file.getImages().length;
                    String[] urls = new String[length];
                    // Copies each image URL into a plain array in the same order; for example,
                    // three images give a String[3].
                    for (int j = 0; j < length; j++) {
                        urls[j] = file.getImages()[j].getUrl();
                    }
                    intent.putExtra("images", urls);
                    allFilesFragment2.startActivity(intent);
                }
                return;
        }
    }

    @Override
    public void onConfirm(ApiResponse response) {
        AllFilesFragment allFilesFragment2 = this.fragment;
        int i2 = AllFilesFragment.INITIAL_VALUE;
        // Statuses are compared as exact strings; anything other than OK, UNAUTHORIZED or ERROR
        // falls to the generic connection-error toast.
        if (response.getStatus().equals("OK")) {
            Toast.makeText(allFilesFragment2.requireContext(), "فایل با موفقیت حذف شد.", Toast.LENGTH_LONG).show();
            // A successful delete reloads the list from the server instead of removing the row
            // locally.
            allFilesFragment2.observeFiles();
            return;
        } else if (response.getStatus().equals("UNAUTHORIZED")) {
            FragmentToasts2.showToast(allFilesFragment2, "توکن شما منقضی شده است.", Toast.LENGTH_LONG);
            // An expired token clears all saved preferences, opens login and finishes every
            // activity in the task affinity, so back cannot return here.
            allFilesFragment2.prefs.edit().clear().apply();
            allFilesFragment2.startActivity(new Intent(allFilesFragment2.requireActivity(), (Class<?>) LoginActivity.class));
            allFilesFragment2.requireActivity().finishAffinity();
            return;
        } else if (response.getStatus().equals("ERROR")) {
            // ERROR shows the server's own message rather than fixed text.
            Toast.makeText(allFilesFragment2.requireContext(), response.message, Toast.LENGTH_LONG).show();
            return;
        } else {
            FragmentToasts2.showToast(allFilesFragment2, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG);
            return;
        }
    }

    /**
     * Pull-to-refresh reloads the list the same way a successful delete does.
     */
    @Override
    public void onRefresh() {
        AllFilesFragment allFilesFragment = this.fragment;
        int i = AllFilesFragment.INITIAL_VALUE;
        allFilesFragment.observeFiles();
    }

}
