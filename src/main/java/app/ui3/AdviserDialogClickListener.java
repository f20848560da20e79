/*
 * Handles the close and register buttons of AddAdviserDialog. On register it checks the typed
 * number. When the number passes, it shows the loading view, blanks the button text, sets the
 * dialog's submitting flag and posts the number with a bearer token built from the dialog's token.
 * PostAdviserCallback later restores the button and clears the flag.
 */
package app.ui3;

import android.view.View;
import android.widget.Toast;

import api.ApiClient;

public final class AdviserDialogClickListener implements View.OnClickListener {
   public final int action;
   public final AddAdviserDialog dialog;


   public AdviserDialogClickListener(AddAdviserDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   // action 0 closes the dialog, any other value validates and submits the phone number
   @Override
   public final void onClick(View view) {
      if (this.action != 0) {
         // A tap while submitting is ignored, so a second request can't start until the callback
         // clears the flag.
         if (!this.dialog.submitting) {
            boolean valid;
            // The number must be non-empty, exactly 11 characters long and start with "09"; each
            // failing check shows its own long toast and stops there. For example "0912345678" (10
            // characters) fails the length check before the prefix is looked at.
            if (this.dialog.phoneEditText.getText().length() == 0) {
               Toast.makeText(this.dialog.getContext(), "\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0645\u0634\u0627\u0648\u0631 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.", Toast.LENGTH_LONG).show();
               valid = false;
            } else if (this.dialog.phoneEditText.getText().length() != 11) {
               Toast.makeText(this.dialog.getContext(), "\u0634\u0645\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0628\u0627\u06cc\u062f \u0634\u0627\u0645\u0644 11 \u0631\u0642\u0645 \u0628\u0627\u0634\u062f.", Toast.LENGTH_LONG).show();
               valid = false;
            } else if (this.dialog.phoneEditText.getText().toString().startsWith("09")) {
               valid = true;
            } else {
               Toast.makeText(this.dialog.getContext(), "\u0641\u0631\u0645\u062a \u0634\u0645\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a.", Toast.LENGTH_LONG).show();
               valid = false;
            }

            if (valid) {
               this.dialog.loadingView.setVisibility(View.VISIBLE);
               this.dialog.registerButton.setText("");
               this.dialog.submitting = true;
               ApiClient.getApiService().addFamilyAdvisor("Bearer " + this.dialog.token, this.dialog.phoneEditText.getText().toString()).enqueue(new PostAdviserCallback(this.dialog));
            }
         }
      } else {
         this.dialog.dismiss();
      }

   }
}
