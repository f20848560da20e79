/*
 * Dispatches clicks on a HardDeleteEstateDialog by index: 0 and 1 dismiss it, and other indices
 * send deleteDeletedEstate with the dialog's estateCode after "Bearer " and its estateId. While
 * busy is true every click does nothing, so the dialog cannot close or resend during a request.
 */
package app.ui3;

import android.view.View;

import api.ApiClient;

public final class HardDeleteEstateClickListener implements View.OnClickListener {
  public final void onClick(View v) {
    HardDeleteEstateDialog hardDeleteEstateDialog;
    switch (this.actionIndex) {
      case 0:
        hardDeleteEstateDialog = this.dialog;
        if (!hardDeleteEstateDialog.busy)
          hardDeleteEstateDialog.dismiss();
        return;
      case 1:
        hardDeleteEstateDialog = this.dialog;
        if (!hardDeleteEstateDialog.busy) {
          hardDeleteEstateDialog.dismiss();
          return;
        }
        return;
    }
    hardDeleteEstateDialog = this.dialog;
    if (!hardDeleteEstateDialog.busy) {
      hardDeleteEstateDialog.deleteButton.setText("");
      hardDeleteEstateDialog.loadingLayout.setVisibility(View.VISIBLE);
      // HardDeleteEstateCallback sets busy back to false on both success and failure, so the
      // buttons respond again.
      hardDeleteEstateDialog.busy = true;
      ApiClient.getApiService()
          .deleteDeletedEstate("Bearer " + hardDeleteEstateDialog.estateCode, hardDeleteEstateDialog.estateId)
          .enqueue(new HardDeleteEstateCallback(hardDeleteEstateDialog));
    }
  }

  public final HardDeleteEstateDialog dialog;
  public final int actionIndex;
  public HardDeleteEstateClickListener(HardDeleteEstateDialog dialog, int actionIndex) {
    this.actionIndex = actionIndex;
    this.dialog = dialog;
  }
}
