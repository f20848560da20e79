/*
 * Handles the inquiry dialog's buttons. Mode 0 validates the entered phone number and, if it
 * passes, puts the dialog into a loading state and starts an asynchronous blacklist check that
 * BlackListCallback handles; any other mode dismisses the dialog. The dialog's busy flag blocks a
 * second submit while a check runs.
 */
package app.ui3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallatia.amlakplus.R;

import api.ApiClient;

public final class PhoneSubmitListener
implements View.OnClickListener {
  public final int mode;
  public final InquiryNumberDialog form;

  @Override
  public final void onClick(View view) {
    InquiryNumberDialog dialog;
    switch (mode) {
      default: {
        dialog = this.form;
        dialog.dismiss();
        break;
      }
      case 0: {
        dialog = this.form;
        // Clicks are ignored while a previous check is still running.
        if (dialog.busy) break;
        int n = 1;
        // Checks run in order and only the first failure shows a long Toast: empty, then fewer
        // than 11 characters, then not starting with "09". Text of 11 or more characters starting
        // with "09" passes.
        if (dialog.phoneEditText.getText().toString().length() == 0) {
          Toast.makeText(dialog.getContext(), "\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.", 1).show();
          n = 0;
        } else if (dialog.phoneEditText.getText().toString().length() < 11) {
          Toast.makeText(dialog.getContext(), "\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0628\u0627\u06cc\u062f \u0634\u0627\u0645\u0644 11 \u0631\u0642\u0645 \u0628\u0627\u0634\u062f.", 1).show();
          n = 0;
        } else if (!dialog.phoneEditText.getText().toString().startsWith("09")) {
          Toast.makeText(dialog.getContext(), "\u0641\u0631\u0645\u062a \u0634\u0645\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0627\u0634\u062a\u0628\u0627\u0647 \u0645\u06cc\u0628\u0627\u0634\u062f.", 1).show();
          n = 0;
        }
        if (n == 0) break;
        String token = dialog.initialNumber;
        String phone = dialog.phoneEditText.getText().toString();
        // The dialog shrinks to the two_hun_thirty_five_dp dimension and the button gets a
        // forty_dp top margin; both parameter objects then go to BlackListCallback.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)dialog.parentLayout.getLayoutParams();
        layoutParams.height = (int)dialog.getContext().getResources().getDimension(R.dimen.two_hun_thirty_five_dp);
        dialog.parentLayout.setLayoutParams(layoutParams);
        ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams)dialog.inquiryButton.getLayoutParams();
        constraintParams.topMargin = (int)dialog.getContext().getResources().getDimension(R.dimen.forty_dp);
        dialog.inquiryButton.setLayoutParams(constraintParams);
        // 8 is View.GONE, so the texts, header and list leave the layout while the loading view
        // shows.
        dialog.notEstateAdviserText.setVisibility(8);
        dialog.estateAdviserText.setVisibility(8);
        dialog.headerLayout.setVisibility(8);
        dialog.recyclerView.setVisibility(8);
        dialog.loadingView.setVisibility(0);
        // Set before the request is enqueued, so further taps are ignored until busy is cleared.
        dialog.busy = true;
        ApiClient.getApiService().checkBlackList("Bearer " + token, phone).enqueue(new BlackListCallback(dialog, layoutParams, constraintParams));
      }
    }
  }

  public PhoneSubmitListener(InquiryNumberDialog inquiryNumberDialog, int n) {
    this.mode = n;
    this.form = inquiryNumberDialog;
  }
}
