/*
 * Handles clicks, pull-to-refresh and delete confirmation for the adviser's own files in
 * AllMyFilesFragment. Mode 0 sends card buttons to the owner number, a delete dialog, the edit
 * screen or the customers screen; any other mode opens the file's images. The delete dialog gets a
 * fresh instance as its confirm listener, and onConfirm turns the server status into a toast, a
 * reload or a forced logout.
 */
package app.ui;

import android.content.Intent;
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
import com.vallatia.amlakplus.view.AllMyFilesFragment;
import com.vallatia.amlakplus.view.EditFileActivity;
import com.vallatia.amlakplus.view.EstateCustomerActivity;
import com.vallatia.amlakplus.view.ImagesActivity;

import java.util.Objects;

public final class MyFilesClickListener implements MyFilesAdapter.OnItemClickListener, MyFilesAdapter.OnItemActionListener, SwipeRefreshLayout.OnRefreshListener, DeleteFileDialog.DeleteConfirmListener {
    public final AllMyFilesFragment fragment;
    /**
     * 0 handles card buttons; other values, including the 3 given to delete dialogs, open images
     * when a card is clicked.
     */
    public final int mode;

    @Override
    public void onItemClick(View view, File file) {
        switch (mode) {
            case 0: {
                AllMyFilesFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                if (view.getId() == R.id.recycler_item_my_file_showNumberBtn) {
                    if (file.getOwnerPhone() == null) {
                        Toast.makeText(fragment.getContext(), "شماره ای برای این فایل ثبت نشده است.", Toast.LENGTH_SHORT).show();
                    } else {
                        ShowNumberSheet2 sheet = new ShowNumberSheet2(file.getOwnerPhone());
                        sheet.show(fragment.getParentFragmentManager(), "");
                    }
                } else if (view.getId() == R.id.recycler_item_my_file_delete_btn) {
                    // The dialog receives the fragment's token and the whole file; the new
                    // listener's mode has no effect on onConfirm, which never reads it.
                    DeleteFileDialog dialog = new DeleteFileDialog(fragment.requireContext(), fragment.token, file);
                    dialog.listener = new MyFilesClickListener(fragment, 3);
                    dialog.show();
                } else if (view.getId() == R.id.recycler_item_my_file_edit_btn) {
                    Intent intent = new Intent(fragment.getActivity(), EditFileActivity.class);
                    // The entire File object is sent as the "file" extra, while the customers
                    // screen below gets only the id.
                    intent.putExtra("file", file);
                    fragment.startActivity(intent);
                } else if (view.getId() == R.id.recycler_item_my_file_customers_btn) {
                    Intent intent = new Intent(fragment.getActivity(), EstateCustomerActivity.class);
                    intent.putExtra("fileId", file.getId());
                    fragment.startActivity(intent);
                }
                return;
            }
            default: {
                AllMyFilesFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                String[] images;
                // A file with no images opens nothing; otherwise its URLs are copied in image
                // order.
                if (file.getImages().length != 0) {
                    Intent intent = new Intent(fragment.getActivity(), ImagesActivity.class);
                    images = new String[file.getImages().length];
                    for (int i = 0; i < images.length; i += 1) {
                        images[i] = file.getImages()[i].getUrl();
                    }
                    intent.putExtra("images", images);
                    fragment.startActivity(intent);
                }
                return;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and a successful delete both reload through loadFiles.
        fragment.loadFiles();
    }

    public MyFilesClickListener(AllMyFilesFragment fragment, int arg1) {
        this.mode = arg1;
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(ApiResponse response) {
        AllMyFilesFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // OK shows a long toast and reloads the list, so the deleted file disappears.
        if (response.getStatus().equals("OK")) {
            Toast.makeText(fragment.getContext(), "فایل با موفقیت حذف شد.", Toast.LENGTH_LONG).show();
            fragment.loadFiles();
        } else if (response.getStatus().equals("UNAUTHORIZED")) {
            // An expired token clears all stored preferences, starts the login screen and finishes
            // this activity together with those below it that share its affinity.
            FragmentToasts.showToast(fragment, "توکن شما منقضی شده است.", Toast.LENGTH_LONG);
            fragment.prefs.edit().clear().apply();
            fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
            fragment.requireActivity().finishAffinity();
        } else if (response.getStatus().equals("ERROR")) {
            // ERROR shows the message text the server sent back.
            Toast.makeText(fragment.getContext(), response.message, Toast.LENGTH_LONG).show();
        }
else {
            // Any other status gets a fixed fallback toast.
            FragmentToasts.showToast(fragment, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG);
        }
    }
}
