/*
 * Handles the report sheet's buttons. Mode 0 dismisses the sheet. Any other mode, unless a report
 * was already sent, requires at least one checked chip, then sends reportEstate for listingId with
 * the value of the option at selectedIndex; RegisterReportCallback receives the result.
 */
package app.ui3;

import android.view.View;
import android.widget.Toast;

import api.ApiClient;

public final class ReportSubmitListener
implements View.OnClickListener {
  public final int mode;
  public final SendReportSheet owner;

  @Override
  public final void onClick(View view) {
    SendReportSheet sendReportSheet = this.owner;
    switch (mode) {
      case 0: {
        sendReportSheet.dismiss();
        break;
      }
      default: {
        // A sent report blocks any repeat submission from this sheet.
        if (sendReportSheet.reportSent) break;
        boolean anyChecked = false;
        for (int n = 0; n < sendReportSheet.chips.length; ++n) {
          if (sendReportSheet.chips[n].isChecked()) {
            anyChecked = true;
          }
        }
        if (anyChecked) {
          sendReportSheet.binding.actionButton.setText("...");
          // Set before the request is enqueued, so later taps stop at the check above; the button
          // shows "..." meanwhile.
          sendReportSheet.reportSent = true;
          ApiClient.getApiService().reportEstate("Bearer " + sendReportSheet.token, sendReportSheet.listingId, sendReportSheet.options[sendReportSheet.selectedIndex].getValue()).enqueue(new RegisterReportCallback(sendReportSheet));
          break;
        }
        Toast.makeText(sendReportSheet.getContext(), "\u0628\u0627\u06cc\u062f \u06cc\u06a9\u06cc \u0627\u0632 \u06af\u0632\u0627\u0631\u0634 \u0647\u0627 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", 1).show();
        break;
      }
    }
  }

  public ReportSubmitListener(SendReportSheet sendReportSheet, int n) {
    this.mode = n;
    this.owner = sendReportSheet;
  }
}
