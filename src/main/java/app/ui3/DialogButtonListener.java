/*
 * Handles the buttons of a DeleteContractDialog, chosen by the action number given at
 * construction. Actions 0 and 1 close the dialog, and any other action starts the delete request.
 * Every action does nothing while the dialog's deleting flag is set, so a pending request can't be
 * sent twice and the dialog can't be closed under it.
 */
package app.ui3;

import android.view.View;

import api.ApiClient;
import api.ApiService;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final DeleteContractDialog owner;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                DeleteContractDialog deleteContractDialog = this.owner;
                if (deleteContractDialog.deleting) {
                    return;
                }
                deleteContractDialog.dismiss();
                return;
            }
            case 1: {
                DeleteContractDialog deleteContractDialog = this.owner;
                if (deleteContractDialog.deleting) {
                    return;
                }
                deleteContractDialog.dismiss();
                return;
            }
            default:
        }
        DeleteContractDialog deleteContractDialog = this.owner;
        if (deleteContractDialog.deleting) {
            return;
        }
        // The flag is set before the request is enqueued, so a second tap arriving before the
        // response returns early above.
        deleteContractDialog.deleting = true;
        // 0 is View.VISIBLE; the loading layout appears and the button text is cleared while the
        // request runs.
        deleteContractDialog.loadingLayout.setVisibility(0);
        deleteContractDialog.deleteButton.setText("");
        ApiService apiService = ApiClient.getApiService();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Bearer ");
        // The session token (the list passes its own) goes into the bearer header, and the
        // contract's own id identifies what to delete.
        stringBuilder.append(deleteContractDialog.token);
        // enqueue runs the call asynchronously; DeleteContractCallback receives the dialog so it
        // can handle the response.
        apiService.deleteContract(stringBuilder.toString(), deleteContractDialog.contract.getId()).enqueue(new DeleteContractCallback(deleteContractDialog));
    }

    public DialogButtonListener(DeleteContractDialog deleteContractDialog, int n) {
        this.action = n;
        this.owner = deleteContractDialog;
    }
}
