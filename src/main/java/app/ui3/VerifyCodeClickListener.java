/*
 * Handles the buttons of a VerifySimCardDialog by index. Index 0 dismisses the dialog at once. Any
 * other index validates the typed code and, when it is valid and no request is running, sends it
 * through the dialog's api with the token, phone, type and pendingCode, handing the reply to
 * VerifySimCardCallback.
 */
package app.ui3;

import android.view.View;
import android.widget.Toast;

public final class VerifyCodeClickListener implements View.OnClickListener {
  public final void onClick(View v) {
    VerifySimCardDialog verifySimCardDialog;
    switch (this.actionIndex) {
        case 0:
            this.dialog.dismiss();
            return;
        default:
            verifySimCardDialog = this.dialog;
            // While loading is true the click is ignored, which blocks duplicate submissions.
            if (!verifySimCardDialog.loading) {
                boolean hasError = false;

                if (verifySimCardDialog.codeInput.getText().length() == 0) {
                    // The literal 1 is Toast.LENGTH_LONG. Example: an input of length 2 such as
                    // "12" is rejected, while "1234" passes.
                    Toast.makeText(verifySimCardDialog.getContext(), "کد تایید را وارد کنید.", 1).show();
                    hasError = true;
                } else if (verifySimCardDialog.codeInput.getText().length() < 4) {
                    hasError = true;
                    Toast.makeText(verifySimCardDialog.getContext(), "کد وارد شده نباید کمتر از 4 رقم باشد", 1).show();
                }

                if (!hasError) {
                    verifySimCardDialog.loadingView.setVisibility(View.VISIBLE);
                    verifySimCardDialog.registerButton.setText("");
                    // Set before enqueueing. The input must hold only digits within int range,
                    // since Integer.parseInt throws otherwise.
                    verifySimCardDialog.loading = true;

                    verifySimCardDialog.api.verifySimCard(
                                    "Bearer " + verifySimCardDialog.token,
                                    verifySimCardDialog.phone,
                                    verifySimCardDialog.type,
                                    verifySimCardDialog.pendingCode,
                                    Integer.parseInt(verifySimCardDialog.codeInput.getText().toString()))
                            .enqueue(
                                    new VerifySimCardCallback(verifySimCardDialog)
                            );
                }
                 break;
            }
            return;
    }
  }

  public final VerifySimCardDialog dialog;
  public final int actionIndex;
  public VerifyCodeClickListener(VerifySimCardDialog dialog, int actionIndex) {this.actionIndex = actionIndex;
                                                  this.dialog = dialog;}
}
