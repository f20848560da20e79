/*
 * Click handler for a ResendAdDialog: codes 0 and 1 dismiss it. Any other code shows the loading
 * overlay, blanks the button text and enqueues the resend request asynchronously with the dialog's
 * token as a Bearer header. ResendAdCallback then restores the views and reports the result.
 */
package app.ui3;

import android.view.View;

import api.ApiClient;

public final class ResendAdClickListener implements View.OnClickListener {
    public final int action;
    public final ResendAdDialog dialog;

    public ResendAdClickListener(ResendAdDialog resendAdDialog, int i) {
        this.action = i;
        this.dialog = resendAdDialog;
    }

    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            default:
                ResendAdDialog resendAdDialog = this.dialog;
                resendAdDialog.loadingLayout.setVisibility(View.VISIBLE);
                resendAdDialog.resendButton.setText("");
                ApiClient.getApiService().resendAd("Bearer " + resendAdDialog.token, resendAdDialog.adId).enqueue(new ResendAdCallback(resendAdDialog));
                return;
        }
    }
}
