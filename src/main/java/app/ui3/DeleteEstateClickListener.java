/*
 * Handles the three buttons of a DeleteFileDialog by index: 0 and 1 dismiss the dialog, and any
 * other index starts the deleteEstate request. Every action is ignored while the dialog's deleting
 * flag is set.
 */
package app.ui3;

import android.view.View;

import api.ApiClient;

public final class DeleteEstateClickListener implements View.OnClickListener {

  public final void onClick(View v) {
    DeleteFileDialog deleteFileDialog;
    switch (this.actionIndex) {
      case 0:
        deleteFileDialog = this.dialog;
        if (!deleteFileDialog.deleting)
          deleteFileDialog.dismiss();
        return;
      case 1:
        deleteFileDialog = this.dialog;
        if (!deleteFileDialog.deleting) {
          deleteFileDialog.dismiss();
          return;
        }
        return;
    }
    deleteFileDialog = this.dialog;
    if (!deleteFileDialog.deleting) {
      // Set before enqueueing so a second tap cannot send a duplicate request or dismiss the
      // dialog mid-request; the dialog is handed to DeleteFileCallback.
      deleteFileDialog.deleting = true;
      deleteFileDialog.loadingLayout.setVisibility(View.VISIBLE);
      deleteFileDialog.deleteButton.setText("");
      ApiClient.getApiService()
          .deleteEstate("Bearer " + deleteFileDialog.fileName, deleteFileDialog.file.getId())
          .enqueue(new DeleteFileCallback(deleteFileDialog));
    }
  }

  public final DeleteFileDialog dialog;
  public final int actionIndex;
  public DeleteEstateClickListener(DeleteFileDialog dialog, int actionIndex) {
    super();
    this.actionIndex = actionIndex;
    this.dialog = dialog;
  }
}
