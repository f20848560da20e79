/*
 * Serves FilesOfMeFragment as item click, refresh and delete-confirm listener, with kind choosing
 * the click behavior. Kind 0 dispatches on the tapped view's id: it shows the owner's number in a
 * sheet, opens a delete dialog whose listener is a new instance of kind 3, opens the edit screen,
 * or opens the file's customers. Any other kind sends the file's image URLs to ImagesActivity. A
 * delete result and a pull to refresh both reload the list by reapplying the fragment's current
 * filter.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import estatedelete.ApiResponse;
import app.ui2.MyFilesAdapter;
import app.ui3.DeleteFileDialog;
import app.ui3.ShowNumberSheet2;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.view.EditFileActivity;
import com.vallatia.amlakplus.view.EstateCustomerActivity;
import com.vallatia.amlakplus.view.FilesOfMeFragment;
import com.vallatia.amlakplus.view.ImagesActivity;

public final class FilesOfMeListener implements MyFilesAdapter.OnItemClickListener, MyFilesAdapter.OnItemActionListener, SwipeRefreshLayout.OnRefreshListener, DeleteFileDialog.DeleteConfirmListener {
    /**
     * Only kind 0 has its own click branch; every other value, including 3 for the delete-confirm
     * instance, takes the image branch when clicked.
     */
    public final int kind;
    public final FilesOfMeFragment fragment;

    public FilesOfMeListener(FilesOfMeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View itemView, File itemFile) {
        int i = this.kind;
        FilesOfMeFragment filesOfMeFragment = this.fragment;
        int length = 0;
        switch (i) {
            case 0:
                if (itemView.getId() == R.id.recycler_item_my_file_showNumberBtn) {
                    // A file without an owner phone gets a toast and no sheet.
                    if (itemFile.getOwnerPhone() == null) {
                        Toast.makeText(filesOfMeFragment.getContext(), "شماره ای برای این فایل ثبت نشده است.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    new ShowNumberSheet2(itemFile.getOwnerPhone()).show(filesOfMeFragment.getParentFragmentManager(), "");
                    return;
                } else if (itemView.getId() == R.id.recycler_item_my_file_delete_btn) {
                    DeleteFileDialog deleteFileDialog = new DeleteFileDialog(filesOfMeFragment.getContext(), filesOfMeFragment.userToken, itemFile);
                    // Kind 3 only matters for clicks, since onConfirm never reads kind; this
                    // instance mainly receives the dialog's result.
                    deleteFileDialog.listener = new FilesOfMeListener(filesOfMeFragment, 3);
                    deleteFileDialog.show();
                    return;
                } else if (itemView.getId() == R.id.recycler_item_my_file_edit_btn) {
                    Intent intent = new Intent(filesOfMeFragment.getActivity(), EditFileActivity.class);
                    // The whole File goes in as an extra, and type is fixed to COWORKER for the
                    // edit screen.
                    intent.putExtra("file", itemFile);
                    intent.putExtra("type", "COWORKER");
                    filesOfMeFragment.startActivity(intent);
                    return;
                } else if (itemView.getId() == R.id.recycler_item_my_file_customers_btn) {
                    Intent intent = new Intent(filesOfMeFragment.getActivity(), EstateCustomerActivity.class);
                    // Only the file's id is passed here; the customers screen receives nothing
                    // else from this listener.
                    intent.putExtra("fileId", itemFile.getId());
                    filesOfMeFragment.startActivity(intent);
                    return;
                } else {
                    return;
                }
            default:
                // Files without images do nothing. Otherwise, for example, three images produce a
                // three-element URL array in the same order.
                if (itemFile.getImages().length == 0) {
                    return;
                }
                Intent intent2 = new Intent(filesOfMeFragment.getActivity(), ImagesActivity.class);
                length = itemFile.getImages().length;
                String[] strArr = new String[length];
                for (length = 0; length < itemFile.getImages().length; length++) {
                    strArr[length] = itemFile.getImages()[length].getUrl();
                }
                intent2.putExtra("images", strArr);
                filesOfMeFragment.startActivity(intent2);
                return;
        }
    }

    @Override
    public void onConfirm(ApiResponse response) {
        FilesOfMeFragment filesOfMeFragment = this.fragment;
        // Statuses are tested in the order OK, UNAUTHORIZED, ERROR, and any other value gets a
        // generic connection toast; getStatus() must not return null.
        if (response.getStatus().equals("OK")) {
            Toast.makeText(filesOfMeFragment.getContext(), "فایل با موفقیت حذف شد.", Toast.LENGTH_LONG).show();
            filesOfMeFragment.applyFilter(filesOfMeFragment.filter);
        } else if (response.getStatus().equals("UNAUTHORIZED")) {
            Toast.makeText(filesOfMeFragment.getContext(), "توکن شما منقضی شده است.", Toast.LENGTH_LONG).show();
            // An expired token clears all saved preferences and opens login. finishAffinity then
            // finishes this activity and those below it with the same affinity, so back cannot
            // return here.
            SharedPreferences.Editor edit = filesOfMeFragment.preferences.edit();
            edit.clear().apply();
            filesOfMeFragment.startActivity(new Intent(filesOfMeFragment.getActivity(), LoginActivity.class));
            filesOfMeFragment.requireActivity().finishAffinity();
        } else if (response.getStatus().equals("ERROR")) {
            // ERROR shows the response's own message as is.
            Toast.makeText(filesOfMeFragment.getContext(), response.message, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(filesOfMeFragment.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRefresh() {
        // A refresh reuses the filter already set on the fragment, the same reload a successful
        // delete triggers.
        FilesOfMeFragment filesOfMeFragment = this.fragment;
        filesOfMeFragment.applyFilter(filesOfMeFragment.filter);
    }
}
