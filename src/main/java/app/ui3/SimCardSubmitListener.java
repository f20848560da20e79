/*
 * Handles clicks on an AddSimCardDialog: mode 0 dismisses it, and any other mode validates the
 * phone field and submits it. Validation rejects an empty field, a length other than 11, and text
 * not starting with 09, each with its own toast. No validation or submit happens while the
 * dialog's loading flag is set. A valid number shows the loader, blanks the button, sets loading
 * and enqueues submitSimCard, whose reply goes to AddSimCardCallback.
 */
package app.ui3;

import android.view.View;
import android.widget.Toast;

import api.ApiClient;
import app.status.StatusHolder;

import retrofit2.Call;

public final class SimCardSubmitListener implements View.OnClickListener {
    public final int mode;
    public final AddSimCardDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                this.dialog.dismiss();
            }
            return;
            default: {
                AddSimCardDialog dialogObject = dialog;
                // This flag stops repeat taps from sending a second request while one is pending.
                // It is set to true below and is not cleared in this class.
                if (!dialogObject.loading) {
                    boolean result = true;
                    // Checks run in order and only the first failure shows a toast. For example,
                    // 0912345678 (10 characters) fails the length check, and 19123456789 passes
                    // the length check but fails the 09 prefix.
                    if (dialogObject.phoneEditText.getText().length() == 0) {
                        result = false;
                        Toast.makeText(dialogObject.getContext(), "شماره سیم کارت مورد نظر خود را وارد کنید.", Toast.LENGTH_LONG).show();
                    } else if (dialogObject.phoneEditText.getText().length() != 11) {
                        result = false;
                        Toast.makeText(dialogObject.getContext(), "شماره وارد شده باید شامل 11 رقم باشد.", Toast.LENGTH_LONG).show();
                    } else {
                        if (!dialogObject.phoneEditText.getText().toString().startsWith("09")) {
                            result = false;
                            Toast.makeText(dialogObject.getContext(), "فرمت شماره وارد شده اشتباه است.", Toast.LENGTH_LONG).show();
                        }
                    }

                    if (result) {
                        dialogObject.loadingView.setVisibility(View.VISIBLE);
                        dialogObject.registerButton.setText("");
                        dialogObject.loading = true;
                        Call<app.status2.StatusResponse> addSimCard = ApiClient.getApiService().submitSimCard("Bearer " + dialogObject.token, dialogObject.phoneEditText.getText().toString());
                        addSimCard.enqueue(new AddSimCardCallback(dialogObject));

                    }
                }
            }
            return;
        }
    }

    public SimCardSubmitListener(AddSimCardDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
