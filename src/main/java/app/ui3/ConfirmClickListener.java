/*
 * Handles clicks for a DeleteSimCardDialog, and the mode is fixed at construction. Modes 0 and 1
 * both just dismiss the dialog. Any other mode shows the loading layout, blanks the delete button
 * and enqueues an asynchronous deleteSimCard request, whose outcome DeleteSimCardCallback handles.
 */
package app.ui3;

import android.view.View;

import api.ApiClient;
import app.status.StatusHolder;

import retrofit2.Call;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int mode;
    public final DeleteSimCardDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                this.dialog.dismiss();
            }
            return;
            case 1: {
                this.dialog.dismiss();
            }
            return;
            default: {
                DeleteSimCardDialog dialogObject = dialog;
                dialogObject.loadingLayout.setVisibility(View.VISIBLE);
                dialogObject.deleteButton.setText("");
                Call<StatusHolder> deleteSimCard = ApiClient.getApiService().deleteSimCard("Bearer " + dialogObject.simId, dialogObject.phone);
                // enqueue returns at once. When a response arrives, the callback's onResponse
                // hides the loader and restores the button text.
                deleteSimCard.enqueue(new DeleteSimCardCallback(dialogObject));
            }
        }
    }

    public ConfirmClickListener(DeleteSimCardDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
