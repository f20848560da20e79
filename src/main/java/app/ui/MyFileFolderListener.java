/*
 * Handles user actions on a fragment listing the user's own files: delete results, item clicks and
 * swipe-to-refresh. The type given at construction picks the click behaviour: 0 handles the row's
 * buttons, and any other value opens the item's images. Deleting opens a dialog whose listener is
 * a new instance over the same fragment, so the server's answer comes back to onConfirm. Both a
 * successful delete and a refresh reload the list through the fragment's loadFiles.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.view.EditFileActivity;
import com.vallatia.amlakplus.view.EstateCustomerActivity;
import com.vallatia.amlakplus.view.ImagesActivity;
import com.vallatia.amlakplus.view.MyFileFolderFileFragment;

import java.util.Objects;

import estatedelete.ApiResponse;
import app.ui2.MyFilesAdapter;
import app.ui3.DeleteFileDialog;
import app.ui3.ShowNumberSheet2;

public final class MyFileFolderListener implements MyFilesAdapter.OnItemClickListener,
		MyFilesAdapter.OnItemActionListener,
		SwipeRefreshLayout.OnRefreshListener, DeleteFileDialog.DeleteConfirmListener {

	public final int type;
	public final MyFileFolderFileFragment fragment;

	public MyFileFolderListener(final MyFileFolderFileFragment fragment, final int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public void onConfirm(final ApiResponse response) {
		final MyFileFolderFileFragment fragment = this.fragment;
		Objects.requireNonNull(fragment);
		// Status strings are compared exactly; OK reloads the list so that the deleted file
		// disappears from it.
		if (response.getStatus().equals("OK")) {
			Toast.makeText(fragment.getContext(), "فایل با موفقیت حذف شد.", Toast.LENGTH_LONG).show();
			fragment.loadFiles();
		} else if (response.getStatus().equals("UNAUTHORIZED")) {
			Toast.makeText(fragment.getContext(), "توکن شما منقضی شده است.", Toast.LENGTH_LONG).show();
			// An expired token clears every saved preference and opens login, then finishAffinity
			// closes this task's activities so the user cannot navigate back.
			fragment.prefs.edit().clear().apply();
			final Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
			fragment.startActivity(intent);
			fragment.requireActivity().finishAffinity();
		} else if (response.getStatus().equals("ERROR")) {
			// ERROR shows the server's own message; any other status shows a generic connection
			// message.
			Toast.makeText(fragment.getContext(), response.message, Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(fragment.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onItemClick(final View v, final File file) {
		switch (type) {
			case 0:
				{
					final MyFileFolderFileFragment fragment = this.fragment;
					final int DEFAULT_POSITION = MyFileFolderFileFragment.DEFAULT_POSITION;
					Objects.requireNonNull(fragment);
					// Row buttons are told apart by view id; clicks on any other id do nothing.
					if (v.getId() == R.id.recycler_item_my_file_showNumberBtn) {
						// With no phone on record, a short message is shown instead of the number
						// sheet.
						if (file.getOwnerPhone() == null) {
							Toast.makeText(fragment.getContext(), "شماره ای برای این فایل ثبت نشده است.", Toast.LENGTH_SHORT).show();
						} else {
							final ShowNumberSheet2 numberSheet = new ShowNumberSheet2(file.getOwnerPhone());
							numberSheet.show(fragment.getParentFragmentManager(), "");
						}
					} else if (v.getId() == R.id.recycler_item_my_file_delete_btn) {

						// The dialog receives the fragment's token and the file to delete.
						final DeleteFileDialog deleteDialog = new DeleteFileDialog(fragment.requireContext(), fragment.token, file);
						deleteDialog.listener = new MyFileFolderListener(fragment, 3);
						deleteDialog.show();
					} else if (v.getId() == R.id.recycler_item_my_file_edit_btn) {
						final Intent editIntent = new Intent(fragment.getActivity(), EditFileActivity.class);
						// The edit screen gets the whole file under the "file" extra.
						editIntent.putExtra("file", file);
						fragment.startActivity(editIntent);
					} else if (v.getId() == R.id.recycler_item_my_file_customers_btn) {
						// The customers screen needs only the id, passed as "fileId".
						final Intent intent = new Intent(fragment.getActivity(), EstateCustomerActivity.class);
						intent.putExtra("fileId", file.getId());
						fragment.startActivity(intent);
					}
					return;
				}
			default:
				{
					// Opens the image gallery when the file has images
					final MyFileFolderFileFragment fragment = this.fragment;
					final int DEFAULT_POSITION = MyFileFolderFileFragment.DEFAULT_POSITION;
					Objects.requireNonNull(fragment);
					// A file with no images does nothing. For example, three images become a
					// three-element array of URL strings, passed as "images".
					if (file.getImages().length != 0) {
						final Intent intent = new Intent(fragment.getActivity(), ImagesActivity.class);
						final int length = file.getImages().length;
						final String[] images = new String[length];
						for (int i = 0; i < length; i++) {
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
		// Pulling to refresh runs the same load that follows a successful delete.
		fragment.loadFiles();
	}
}
