/*
 * Handles the delete dialog's buttons. Kinds 0 and 1 only dismiss the dialog, while any other kind
 * puts it into its loading state and sends the delete request.
 */
package app.ui3;

import android.view.View;

import api.ApiClient;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final DeleteAdDialog dialog;

    public DialogClickListener(DeleteAdDialog dialog, int kind) {
        this.kind =kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            default:
                DeleteAdDialog deleteAdDialog = this.dialog;
                deleteAdDialog.loadingLayout.setVisibility(View.VISIBLE);
                deleteAdDialog.deleteButton.setText("");
                // The call is asynchronous; DeleteAdCallback hides the loading layout and restores
                // the button text once a response arrives.
                ApiClient.getApiService().deleteAd("Bearer " + deleteAdDialog.adType, deleteAdDialog.adId).enqueue(new DeleteAdCallback(deleteAdDialog));
        }
    }
}
