/*
 * Dispatches clicks on a RestoreEstateDialog by index: 0 and 1 dismiss it, and other indices call
 * restoreDeletedEstate with the dialog's estateCode after "Bearer " and its estateId. Every click
 * is ignored while busy is true, so the dialog cannot close or send twice during a request.
 */
package app.ui3;

import android.view.View;

import api.ApiClient;

public final class RestoreEstateClickListener implements View.OnClickListener {
  public final void onClick(View v) {
    RestoreEstateDialog restoreEstateDialog;
    switch (this.actionIndex) {
      case 0:
        restoreEstateDialog = this.dialog;
        if (!restoreEstateDialog.busy)
          restoreEstateDialog.dismiss();
        return;
      case 1:
        restoreEstateDialog = this.dialog;
        if (!restoreEstateDialog.busy) {
          restoreEstateDialog.dismiss();
          return;
        }
        return;
    }
    restoreEstateDialog = this.dialog;
    if (!restoreEstateDialog.busy) {
      restoreEstateDialog.restoreButton.setText("");
      restoreEstateDialog.loadingLayout.setVisibility(View.VISIBLE);
      // RestoreEstateCallback2 sets busy back to false when the call ends, either way.
      restoreEstateDialog.busy = true;
      ApiClient.getApiService()
          .restoreDeletedEstate("Bearer " + restoreEstateDialog.estateCode, restoreEstateDialog.estateId)
          .enqueue(new RestoreEstateCallback2(restoreEstateDialog));
    }
  }

  public final RestoreEstateDialog dialog;
  public final int actionIndex;
  public RestoreEstateClickListener(RestoreEstateDialog dialog, int actionIndex) {
    this.actionIndex = actionIndex;
    this.dialog = dialog;
  }
}
