/*
 * Handles taps in the adviser deleted-files list, chosen by action: 0 reacts to the item's buttons
 * by view id, and any other value opens the file's images. The phone button shows the owner's
 * number in a sheet, while the delete and restore buttons open dialogs that are linked back to the
 * fragment through ActionDispatcher. A swipe refresh always reloads the list.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.view.ImagesActivity;

import app.bundle.ActionDispatcher;
import app.ui2.DeletedFileAdapter;
import app.ui3.HardDeleteEstateDialog;
import app.ui3.ShowNumberSheet2;
import app.ui3.RestoreEstateDialog;

public final class ImagesClickListener implements DeletedFileAdapter.ItemClickListener, DeletedFileAdapter.ItemActionListener, SwipeRefreshLayout.OnRefreshListener {

    public final int action;

    public final AdviserDeletedEstatesFragment fragment;

    public ImagesClickListener(AdviserDeletedEstatesFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshList();
    }

    @Override
    public void onItemClick(View view, File file) {
        // action is fixed at construction, so one instance serves either the button taps or the
        // image taps.
        switch (action) {
            case 0: {
                AdviserDeletedEstatesFragment fragment = this.fragment;
                // Taps on any other view id in the item fall through and do nothing.
                if (view.getId() == R.id.recycler_item_adviser_deleted_file_showNumberBtn) {
                    // When there is no phone number, a short toast is shown instead of the sheet.
                    if (file.getOwnerPhone() == null) {
                        Toast.makeText(fragment.getContext(),
                                "\u0634\u0645\u0627\u0631\u0647 \u0627\u06cc \u062c\u0647\u062a \u0646\u0645\u0627\u06cc\u0634 \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        new ShowNumberSheet2(file.getOwnerPhone()).show(fragment.getParentFragmentManager(), "");
                    }
                } else if (view.getId() == R.id.recycler_item_adviser_deleted_file_final_delete_btn) {
                    // Each listener is set before show(), so it is in place before the user can
                    // act in the dialog.
                    HardDeleteEstateDialog dialog = new HardDeleteEstateDialog(fragment.requireContext(), fragment.adviserId, file.getId());
                    dialog.listener = new ActionDispatcher(fragment, dialog);
                    dialog.show();
                } else if (view.getId() == R.id.recycler_item_adviser_deleted_file_restore_btn) {
                    RestoreEstateDialog dialog = new RestoreEstateDialog(fragment.getContext(), fragment.adviserId, file.getId());
                    dialog.listener = new ActionDispatcher(fragment, dialog);
                    dialog.show();
                }
                return;
            }
            default: {
                AdviserDeletedEstatesFragment fragment = this.fragment;
                // Files with no images open nothing.
                if (file.getImages().length != 0) {
                    Intent intent = new Intent(fragment.getActivity(), ImagesActivity.class);
                    int length = file.getImages().length;
                    // Copies each image URL into a String array of the same length, for example
                    // three images give three entries, passed under the "images" extra.
                    String[] urls = new String[length];
                    for (int i = 0; i < length; i++) {
                        urls[i] = file.getImages()[i].getUrl();
                    }
                    intent.putExtra("images", urls);
                    fragment.startActivity(intent);
                }
                return;
            }
        }
    }
}
