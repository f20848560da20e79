/*
 * Handles the delete dialog's clicks. Mode 0 or 1 only dismisses the dialog. Any other mode shows
 * the loading layout, blanks the delete button's text and sends an asynchronous deleteCustomer
 * request for the dialog's customer, whose result goes to DeleteCustomerCallback.
 */
package app.ui3;

import android.view.View;

import api.ApiClient;

public final class DismissOrSendListener
implements View.OnClickListener {
  public final int mode;
  public final DeleteFolderDialog dialog;

  @Override
  public final void onClick(View view) {
    DeleteFolderDialog deleteFolderDialog = this.dialog;
    switch (mode) {
      case 0:
        deleteFolderDialog.dismiss();
        break;
      case 1:
        deleteFolderDialog.dismiss();
        break;
      default:
        // 0 is View.VISIBLE, and the dialog is not dismissed here, so the loading layout shows
        // while the request runs.
        deleteFolderDialog.loadingLayout.setVisibility(0);
        deleteFolderDialog.deleteButton.setText("");
        ApiClient.getApiService().deleteCustomer("Bearer " + deleteFolderDialog.folderName, deleteFolderDialog.customer.getId()).enqueue(new DeleteCustomerCallback(deleteFolderDialog));
        break;
    }
  }

  public DismissOrSendListener(DeleteFolderDialog deleteFolderDialog, int n) {
    this.mode = n;
    this.dialog = deleteFolderDialog;
  }
}
