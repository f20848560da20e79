/*
 * One click handler serves the adviser delete dialog, with its action code chosen when it is
 * attached. The dialog's inProgress flag is shared with the request, so a running delete cannot be
 * started twice or closed by the user.
 */
package app.ui3;

import android.view.View;

import api.ApiClient;

public final class AdvisersDeleteClickListener implements android.view.View.OnClickListener {

    // 0 and 1 close the dialog, any other value starts the delete request
    public final int action;
    public final DeleteAdviserDialog dialog;

    public AdvisersDeleteClickListener(DeleteAdviserDialog deleteAdviserDialog, int i) {
        this.action = i;
        this.dialog = deleteAdviserDialog;
    }


    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                DeleteAdviserDialog dialog = this.dialog;
                // Closing is ignored while a delete request is in flight.
                if (!dialog.inProgress) {
                    dialog.dismiss();
                }
                return;
            }
            case 1: {
                DeleteAdviserDialog dialog = this.dialog;
                if (!dialog.inProgress) {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                DeleteAdviserDialog dialog = this.dialog;
                if (!dialog.inProgress) {
                    // Setting the flag first turns a second tap into a no-op. Visibility 0 is
                    // View.VISIBLE, and the button text is cleared so the loading layout stands in
                    // for the label.
                    dialog.inProgress = true;
                    dialog.loadingLayout.setVisibility(0);
                    dialog.deleteButton.setText("");
                    ApiClient.getApiService()
                            .removeFamilyAdvisor("Bearer " + dialog.phone, dialog.adviser.getId())
                            .enqueue(new AdviserDeleteCallback(dialog));
                }
                return;
            }
        }
    }
}
